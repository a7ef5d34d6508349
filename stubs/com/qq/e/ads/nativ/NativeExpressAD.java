// Stand-in for the GDT (Tencent) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.qq.e.ads.nativ;

import static com.selberen.stub.ads.AdStandIn.NO_AD_CODE;
import static com.selberen.stub.ads.AdStandIn.NO_AD_MSG;

import android.content.Context;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import com.selberen.stub.ads.AdStandIn;
import java.util.List;

public class NativeExpressAD {
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    /**
     * The count is ignored and only onNoAD is reported, never onADLoaded as in the real SDK.
     */
    public void loadAD(int count) {
        AdStandIn.noAd(() -> listener.onNoAD(new AdError(NO_AD_CODE, NO_AD_MSG)));
    }
}

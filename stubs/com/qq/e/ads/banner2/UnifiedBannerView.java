// Stand-in for the GDT (Tencent) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.qq.e.ads.banner2;

import static com.selberen.stub.ads.AdStandIn.NO_AD_CODE;
import static com.selberen.stub.ads.AdStandIn.NO_AD_MSG;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;
import com.selberen.stub.ads.AdStandIn;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.noAd(() -> listener.onNoAD(new AdError(NO_AD_CODE, NO_AD_MSG)));
    }
}

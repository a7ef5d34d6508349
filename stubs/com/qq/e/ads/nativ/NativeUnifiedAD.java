// Stand-in for the GDT (Tencent) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.qq.e.ads.nativ;

import static com.selberen.stub.ads.AdStandIn.NO_AD_CODE;
import static com.selberen.stub.ads.AdStandIn.NO_AD_MSG;

import android.content.Context;
import com.qq.e.comm.util.AdError;
import com.selberen.stub.ads.AdStandIn;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        AdStandIn.noAd(() -> listener.onNoAD(new AdError(NO_AD_CODE, NO_AD_MSG)));
    }
}

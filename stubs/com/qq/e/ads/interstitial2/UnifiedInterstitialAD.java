// Stand-in for the GDT (Tencent) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.qq.e.ads.interstitial2;

import static com.selberen.stub.ads.AdStandIn.NO_AD_CODE;
import static com.selberen.stub.ads.AdStandIn.NO_AD_MSG;

import android.app.Activity;
import com.qq.e.comm.util.AdError;
import com.selberen.stub.ads.AdStandIn;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.noAd(() -> listener.onNoAD(new AdError(NO_AD_CODE, NO_AD_MSG)));
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
    }

    public void showFullScreenAD(Activity activity) {
    }
}

// Stand-in for the GDT (Tencent) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.qq.e.ads.splash;

import static com.selberen.stub.ads.AdStandIn.NO_AD_CODE;
import static com.selberen.stub.ads.AdStandIn.NO_AD_MSG;

import android.app.Activity;
import android.view.ViewGroup;
import com.qq.e.comm.util.AdError;
import com.selberen.stub.ads.AdStandIn;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdStandIn.noAd(() -> listener.onNoAD(new AdError(NO_AD_CODE, NO_AD_MSG)));
    }

    public void showAd(ViewGroup container) {
        listener.onNoAD(new AdError(NO_AD_CODE, NO_AD_MSG));
    }
}

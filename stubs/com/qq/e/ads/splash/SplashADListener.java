// Stand-in for the GDT (Tencent) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADExposure();

    void onADDismissed();

    void onNoAD(AdError error);

    void onADClicked();

    void onADLoaded(long expireTimestamp);

    void onADTick(long millisUntilFinished);

    void onADPresent();
}

// Stand-in for the GDT (Tencent) ad SDK, an outside ad service that is not rebuilt: no ad is ever served.
package com.qq.e.ads.rewardvideo;

import static com.selberen.stub.ads.AdStandIn.NO_AD_CODE;
import static com.selberen.stub.ads.AdStandIn.NO_AD_MSG;

import android.content.Context;
import com.qq.e.comm.util.AdError;
import com.selberen.stub.ads.AdStandIn;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.noAd(() -> listener.onError(new AdError(NO_AD_CODE, NO_AD_MSG)));
    }

    public boolean isValid() {
        return false;
    }

    public void showAD() {
    }
}

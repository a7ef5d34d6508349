// Shared by the CSJ and GDT ad SDK stand-ins (ad services, not rebuilt): every load answers
// "no ad" on the main thread, as a network reply would; while answers is false, loads stay
// unanswered, as on a network that never replies.
package com.selberen.stub.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public static final int NO_AD_CODE = 20001;
    public static final String NO_AD_MSG = "no ad to show";
    public static volatile boolean answers = true;

    private AdStandIn() {
    }

    public static void noAd(Runnable reply) {
        if (answers) {
            new Handler(Looper.getMainLooper()).post(reply);
        }
    }
}

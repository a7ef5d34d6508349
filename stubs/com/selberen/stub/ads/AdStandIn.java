// Shared by the CSJ and GDT ad SDK stand-ins (ad services, not rebuilt): every load answers
// "no ad" on the main thread, as a network reply would; while answers is false, loads stay
// unanswered, as on a network that is slow to reply, until release() sends those answers late.
package com.selberen.stub.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AdStandIn {
    public static final int NO_AD_CODE = 20001;
    public static final String NO_AD_MSG = "no ad to show";
    public static volatile boolean answers = true;
    private static final List<Runnable> held = new ArrayList<>();

    private AdStandIn() {
    }

    public static synchronized void noAd(Runnable reply) {
        if (answers) {
            new Handler(Looper.getMainLooper()).post(reply);
        } else {
            held.add(reply);
        }
    }

    /** Sends the answers held back, in the order they were asked for, and answers at once again. */
    public static synchronized void release() {
        answers = true;
        for (Runnable reply : held) {
            new Handler(Looper.getMainLooper()).post(reply);
        }
        held.clear();
    }
}

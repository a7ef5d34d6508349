// Stand-in for AndroidAutoSize (not served): holds the activities that keep the system density,
// and the system density that the app started with.
package me.jessyan.autosize;

import android.content.res.Resources;
import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public float getInitDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}

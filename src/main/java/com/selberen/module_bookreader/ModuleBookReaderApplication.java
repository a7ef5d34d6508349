package com.selberen.module_bookreader;

import android.app.Application;
import android.content.Context;

import com.selberen.module_bookreader.utils.SharedPreferencesUtil;

/**
 * Holds the application context that this module's classes read; set up at start by the
 * /bookreader/AppInitImpl provider.
 */
public class ModuleBookReaderApplication {

    private static Context sContext;

    public static void init(Application application) {
        sContext = application;
        SharedPreferencesUtil.init(application);
    }

    public static Context getContext() {
        return sContext;
    }
}

/*
 * Gives utility code the application's context without a Context being passed in.
 */
package com.selberen.module_bookreader.utils;

import android.content.Context;

import com.selberen.module_bookreader.ModuleBookReaderApplication;

public class AppUtils {

    /**
     * The same context as ModuleBookReaderApplication's.
     */
    public static Context getAppContext() {
        return ModuleBookReaderApplication.getContext();
    }
}

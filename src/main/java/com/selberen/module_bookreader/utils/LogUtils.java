/*
 * Sends debug and error messages to the Android log under one shared tag.
 */
package com.selberen.module_bookreader.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "BookReader";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

/*
 * Wraps one private preferences file, "bookreader", behind a single process-wide instance. init
 * builds that instance from a Context, and getInstance returns null until init has run. Each put
 * commits through apply, so later gets see the value at once while the disk write finishes in the
 * background.
 */
package com.selberen.module_bookreader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreferencesUtil {

    private static SharedPreferencesUtil sInstance;
    private final SharedPreferences mPrefs;

    private SharedPreferencesUtil(Context context) {
        mPrefs = context.getSharedPreferences("bookreader", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SharedPreferencesUtil(context);
    }

    public static SharedPreferencesUtil getInstance() {
        return sInstance;
    }

    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    /**
     * An object kept as JSON; null when absent.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        // A missing key gives null without calling Gson; otherwise a new Gson parses the stored
        // JSON into clazz.
        String json = mPrefs.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }

    public void putObject(String key, Object object) {
        // Stored as a JSON string under the key, replacing any earlier value, so getObject can
        // read it back.
        mPrefs.edit().putString(key, new Gson().toJson(object)).apply();
    }

    /**
     * Clears every key in this file, including objects written by putObject.
     */
    public void removeAll() {
        mPrefs.edit().clear().apply();
    }
}

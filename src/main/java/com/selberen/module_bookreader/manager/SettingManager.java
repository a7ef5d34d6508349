/*
 * A single instance over SharedPreferencesUtil holds the reader's settings, each under a fixed key
 * with a default returned while nothing is saved. Every call goes through prefs(), so
 * SharedPreferencesUtil must be initialised before the first read or write. Saves store values as
 * given.
 */
package com.selberen.module_bookreader.manager;

import com.selberen.module_bookreader.utils.SharedPreferencesUtil;

/**
 * The reader's settings, kept through SharedPreferencesUtil.
 */
public class SettingManager {

    public static final int DEFAULT_FONT_SIZE = 18;
    /**
     * Counted in tenths of the text size: at the default 18 sp, 3 means 5.4 sp.
     */
    public static final int DEFAULT_LINE_SPACE_RATIO = 3;

    private static final SettingManager INSTANCE = new SettingManager();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call rather than stored, so INSTANCE can be created before
     * SharedPreferencesUtil is set up.
     */
    private SharedPreferencesUtil prefs() {
        return SharedPreferencesUtil.getInstance();
    }

    /**
     * The page background: 1 to 4, or ThemeManager.NIGHT.
     */
    public int getReadTheme() {
        return prefs().getInt("readTheme", 1);
    }

    public void saveReadTheme(int theme) {
        prefs().putInt("readTheme", theme);
    }

    /**
     * The text size in sp.
     */
    public int getReadFontSize() {
        return prefs().getInt("readFontSize", DEFAULT_FONT_SIZE);
    }

    public void saveReadFontSize(int fontSize) {
        prefs().putInt("readFontSize", fontSize);
    }

    /**
     * Line spacing, 2 to 5 tenths of the text size.
     */
    public int getLineSpaceRatio() {
        return prefs().getInt("lineSpaceRatio", DEFAULT_LINE_SPACE_RATIO);
    }

    public void saveLineSpaceRatio(int ratio) {
        prefs().putInt("lineSpaceRatio", ratio);
    }

    /**
     * Screen brightness 0 to 100, or -1 to follow the system.
     */
    public int getReadBrightness() {
        // -1 is the default, so a fresh install follows the system brightness.
        return prefs().getInt("readBrightness", -1);
    }

    public void saveReadBrightness(int brightness) {
        prefs().putInt("readBrightness", brightness);
    }

    public boolean isVolumeFlipEnable() {
        // On by default, and there is no setter for it in this class.
        return prefs().getBoolean("volumeFlip", true);
    }

    public String getUserChooseSex() {
        // Empty until a choice is saved.
        return prefs().getString("userChooseSex", "");
    }

    public void saveUserChooseSex(String sex) {
        prefs().putString("userChooseSex", sex);
    }
}

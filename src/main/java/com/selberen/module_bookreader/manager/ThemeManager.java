/*
 * Maps a reading theme number to a page background colour, and turns that colour into a
 * full-screen bitmap for the page widget. Themes 1 to 4 pick the settings panel's colours and
 * NIGHT picks the dark one. getThemeDrawable builds on getThemeColor, and both resolve colours
 * through the module application's context.
 */
package com.selberen.module_bookreader.manager;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.selberen.library_common.util.ScreenUtil;
import com.selberen.module_bookreader.ModuleBookReaderApplication;
import com.selberen.module_bookreader.R;

/**
 * Page backgrounds: the four colours of the settings panel, and night.
 */
public class ThemeManager {

    /**
     * Also the highest theme number. getThemeColor clamps to it, so NIGHT selects the last entry
     * of COLORS.
     */
    public static final int NIGHT = 5;

    /**
     * Indexed by theme minus one: theme 1 is entry 0 and NIGHT (5) is entry 4, the dark colour.
     */
    private static final int[] COLORS = {
            R.color.read_background_color1, R.color.read_background_color2,
            R.color.read_background_color3, R.color.read_background_color4,
            R.color.read_background_color_dark
    };

    public static int getThemeColor(int theme) {
        // Out-of-range themes are clamped, not rejected: -1 becomes 1 (index 0) and 7 becomes 5
        // (index 4), so the array is only ever indexed from 0 to 4.
        int index = Math.max(1, Math.min(NIGHT, theme)) - 1;
        return ContextCompat.getColor(ModuleBookReaderApplication.getContext(), COLORS[index]);
    }

    /**
     * A screen-size bitmap of the theme's colour.
     */
    public static Bitmap getThemeDrawable(int theme) {
        // Allocates a new bitmap on each call, at full screen size and 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(getThemeColor(theme));
        return bitmap;
    }

    public static boolean isNight(int theme) {
        return theme == NIGHT;
    }
}

/*
 * Reads display sizes in pixels and density. Most values come from the system Resources' metrics;
 * the real height comes from the WindowManager of LibraryCommon.context.
 */
package com.selberen.library_common.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

import com.selberen.library_common.LibraryCommon

/**
 * Screen sizes in px.
 */
class ScreenUtil {
    companion object {
        /**
         * Fetched on each read, never cached here.
         */
        private fun metrics(): DisplayMetrics = Resources.getSystem().displayMetrics

        @JvmStatic
        val screenWidth: Int get() = metrics().widthPixels

        /**
         * The whole display, system bars included.
         */
        @JvmStatic
        val screenRealHeight: Int
            get() {
                val dm = DisplayMetrics()
                val wm = LibraryCommon.context.getSystemService(WindowManager::class.java)
                // getRealMetrics fills dm in place with the full display, system bars counted.
                wm.defaultDisplay.getRealMetrics(dm)
                return dm.heightPixels
            }

        @JvmStatic
        val density: Float get() = metrics().density

        /**
         * Unlike screenRealHeight, this is the metrics height, which can leave out the system
         * bars.
         */
        @JvmStatic
        fun getScreenHeight(): Int = metrics().heightPixels

        @JvmStatic
        fun getDensityDpi(): Int = metrics().densityDpi
    }
}

package com.selberen.library_common.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

import com.selberen.library_common.LibraryCommon

/**
 * Screen sizes in px. Both forms are offered: the properties for Kotlin callers and the getters.
 */
class ScreenUtil {
    companion object {
        private fun metrics(): DisplayMetrics = Resources.getSystem().displayMetrics

        @JvmStatic
        @get:JvmName("screenWidthProperty")
        val screenWidth: Int get() = metrics().widthPixels

        @JvmStatic
        @get:JvmName("screenRealHeightProperty")
        val screenRealHeight: Int get() = getScreenRealHeight()

        @JvmStatic
        @get:JvmName("densityProperty")
        val density: Float get() = metrics().density

        @JvmStatic
        fun getScreenWidth(): Int = screenWidth

        @JvmStatic
        fun getScreenHeight(): Int = metrics().heightPixels

        /**
         * The whole display, system bars included.
         */
        @JvmStatic
        fun getScreenRealHeight(): Int {
            val dm = DisplayMetrics()
            val wm = LibraryCommon.context.getSystemService(WindowManager::class.java)
            wm.defaultDisplay.getRealMetrics(dm)
            return dm.heightPixels
        }

        @JvmStatic
        fun getDensityDpi(): Int = metrics().densityDpi
    }
}

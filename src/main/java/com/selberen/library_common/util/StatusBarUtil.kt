/*
 * Sets how an activity's window handles the status bar, the navigation bar and the display cutout,
 * and measures the status and navigation bar heights in pixels. Every method is static and keeps
 * no state. Each call writes straight to the given window's flags, its layout attributes or its
 * decor view's systemUiVisibility, so where two calls touch the same bits the later one wins.
 * fullScreen replaces the whole visibility value, so it has to run before setStatusBarStyle if the
 * icon style is to stay. The height lookups fall back from the measured window frame to platform
 * resource values, and use the app-wide context from LibraryCommon where no activity is passed.
 */
package com.selberen.library_common.util

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowManager

import com.selberen.library_common.LibraryCommon

class StatusBarUtil {
    companion object {
        @JvmStatic
        fun fullScreenForever(context: Activity) {
            // Adds fullscreen and translucent navigation to the window's existing flags with OR,
            // so flags set earlier stay on.
            context.window.let {
                val attributes = it.attributes
                attributes.flags =
                    attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                // Short-edges cutout mode exists only from API 28 on; it lets content extend into
                // the cutout on the short edges of the screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                // Assigning the attributes back is what applies them; changing the fetched object
                // alone does not update the window.
                it.attributes = attributes
            }
        }

        @JvmStatic
        fun fullScreen(context: Activity) {
            context.window.let {
                val decorView = it.decorView
                // Replaces the whole visibility value instead of OR-ing into it, so a light status
                // bar flag set earlier by setStatusBarStyle is cleared. Immersive sticky lets the
                // bars show briefly after a swipe and then hide again.
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION //layout under navigation bar
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)
                val attributes = it.attributes
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    // The attributes are written back only on API 28 and above, the only case in
                    // which they were changed.
                    it.attributes = attributes
                }
            }
        }

        @JvmStatic
        fun setTransparentStatusBar(context: Activity) {
            val window = context.window
            window.run {
                // OR keeps the earlier visibility bits while laying content out under the status
                // bar with stable insets.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // The window must draw system bar backgrounds for the statusBarColor set below to
                // take effect.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        }

        @JvmStatic
        fun setStatusBarStyle(context: Activity, isDark: Boolean) {
            // Below API 23 the light status bar flag does not exist, and the call does nothing at
            // all, including the transparency set below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.window.also {
                    it.decorView.also { decorView ->
                        val vis = decorView.systemUiVisibility;
                        // isDark true sets the light status bar flag, which draws dark icons;
                        // false clears only that bit and leaves the others as they were.
                        val option = if (isDark)
                            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        else
                            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()


                        decorView.systemUiVisibility = option
                    }

                    it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    it.statusBarColor = Color.TRANSPARENT
                }
            }
        }

        @JvmStatic
        fun getStatusBarHeightByReflect(): Int {
            return try {
                // Reads the id of the internal status_bar_height dimension by reflection and
                // converts it with the app-wide context. Any failure, such as the class or field
                // not being reachable, falls back to dp2px(20).
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val any = clazz.newInstance()
                val height = clazz.getField("status_bar_height")[any].toString().toInt()
                LibraryCommon.context.resources.getDimensionPixelSize(height)
            } catch (e: Exception) {
                e.printStackTrace()
                dp2px(20)
            }
        }

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            var height = 0
            val window = activity.window
            val rectangle = Rect()
            val decorView = window.decorView
            // Tries three sources in order. First comes the top of the visible frame, which is 0
            // before layout or while the status bar is hidden. Then comes the internal dimension
            // read by reflection, and last the public lookup. Returns 0 if all three fail. For
            // example, a frame top of 63 returns 63 with no resource lookup.
            decorView.getWindowVisibleDisplayFrame(rectangle)
            height = rectangle.top
            if (height == 0) {
                try {
                    val clazz = Class.forName("com.android.internal.R\$dimen")
                    val any = clazz.newInstance()
                    val statusBarHeightId =
                        clazz.getField("status_bar_height")[any].toString().toInt()
                    height = activity.resources.getDimensionPixelSize(statusBarHeightId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (height == 0) {
                try {
                    val resourceId =
                        activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) height = activity.resources.getDimensionPixelSize(resourceId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return height
        }

        @JvmStatic
        fun getBottomBarHeight(): Int {
            var height = 0

            try {
                // Reads the platform dimension, not the window's current insets, and returns 0 if
                // the lookup fails or finds nothing.
                val resourceId =
                    LibraryCommon.context.resources.getIdentifier(
                        "navigation_bar_height",
                        "dimen",
                        "android"
                    );
                if (resourceId > 0) {
                    height = LibraryCommon.context.resources.getDimensionPixelSize(resourceId);
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return height;
        }
    }
}

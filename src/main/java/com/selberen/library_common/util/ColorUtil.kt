/*
 * Reads color resources in a way that works across API levels. Also builds a screen-sized bitmap
 * filled with one color.
 */
package com.selberen.library_common.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.ColorRes

class ColorUtil {

    companion object {

        @JvmStatic
        fun getResourceColor(context: Context?, @ColorRes resId: Int): Int {
            // A null context leaves 0, which as an ARGB value is fully transparent.
            var color = 0;
            context?.let {
                // Context.getColor exists only from API 23, so older devices use
                // Resources.getColor.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    color = it.resources.getColor(resId);
                } else {
                    color = it.getColor(resId);
                }
            };
            return color;
        }

        @JvmStatic
        fun color2ScreenBitmap(color: Int): Bitmap {
            return Bitmap.createBitmap(
                ScreenUtil.screenWidth,
                ScreenUtil.getScreenHeight(),
                Bitmap.Config.ARGB_8888
            ).apply {
                // Fills every pixel with the given color, including its alpha.
                eraseColor(color);
            };
        }
    }

}

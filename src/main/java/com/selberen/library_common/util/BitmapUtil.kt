/*
 * Converts between bitmaps, drawables, views and PNG bytes. The view capture draws a view into a
 * new ARGB_8888 bitmap through a canvas matrix. That matrix scales the view and then shifts it so
 * the crop's top-left corner lands at the origin. The one-argument overload captures the whole
 * view at full scale.
 */
package com.selberen.library_common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import java.io.ByteArrayOutputStream

class BitmapUtil {

    companion object {

        @JvmStatic
        fun bitmap2Drawable(context: Context, bitmap: Bitmap): Drawable {
            return BitmapDrawable(context.resources, bitmap);
        }

        @JvmStatic
        fun drawable2Bitmap(drawable: Drawable): Bitmap {
            return drawable.toBitmap();
        }

        @JvmStatic
        fun view2Bitmap(view: View): Bitmap? {
            return view2Bitmap(
                view,
                Rect(0, 0, view.width, view.height),
                1.0f
            );
        }

        @JvmStatic
        fun view2Bitmap(
            view: View,
            crop: Rect,
            downscaleFactor: Float
        ): Bitmap? {
            // A crop of (10, 20, 110, 70) at factor 0.5 gives a 50x25 bitmap with a translation of
            // (-5, -10).
            val width = (crop.width() * downscaleFactor).toInt();
            val height = (crop.height() * downscaleFactor).toInt();
            val translateX = -crop.left * downscaleFactor;
            val translateY = -crop.top * downscaleFactor;

            // A zero or negative size, such as a view not yet laid out, returns null before
            // createBitmap is reached.
            if (width * height <= 0) {
                return null;
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.density = ScreenUtil.getDensityDpi()
            val matrix = Matrix();
            // The point is scaled first and then shifted, so the offset must already be in scaled
            // units, as computed above.
            matrix.preScale(downscaleFactor, downscaleFactor);
            matrix.postTranslate(translateX, translateY);
            canvas.setMatrix(matrix);
            view.draw(canvas);
            return bitmap;
        }

        @JvmStatic
        fun bitmap2ByteArray(bitmap: Bitmap): ByteArray {
            val out = ByteArrayOutputStream();
            // PNG is lossless, so the quality value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            return out.toByteArray();
        }
    }

}

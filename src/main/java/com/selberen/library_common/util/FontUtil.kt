/*
 * Measures text for drawing: bounds, advance width and font metrics. Each function uses the
 * caller's Paint when one is given, ignoring textSize and isBold, and otherwise builds a fresh
 * anti-aliased Paint with that size and fake bold, so calls share nothing.
 */
package com.selberen.library_common.util

import android.graphics.Paint
import android.graphics.Rect

class FontUtil {

    companion object {
        @JvmStatic
        fun getTextBounds(text: String, textSize: Float, isBold: Boolean, textPaint: Paint? = null): Rect? {
            // Empty text returns null rather than an empty Rect, so callers must handle null.
            return if (text.isEmpty()) {
                null
            } else {
                if (textPaint == null) {
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
                        it.textSize = textSize
                        it.isFakeBoldText = isBold
                    }
                    // The Rect is the tight box of the drawn pixels relative to the baseline
                    // origin, so its top is usually negative.
                    Rect().also { paint.getTextBounds(text, 0, text.length, it) }
                } else {
                    Rect().also { textPaint.getTextBounds(text, 0, text.length, it) }
                }
            }
        }

        @JvmStatic
        fun measureText(text: String, textSize: Float, isBold: Boolean, textPaint: Paint? = null): Float {
            return if (text.isEmpty()) {
                // Empty text has width 0 and builds no Paint.
                0f
            } else {
                if (textPaint == null) {
                    Paint(Paint.ANTI_ALIAS_FLAG).also {
                        it.textSize = textSize
                        it.isFakeBoldText = isBold
                    }.measureText(text)
                } else {
                    return textPaint.measureText(text)
                }
            }
        }

        @JvmStatic
        fun getFontMetrics(textSize: Float, isBold: Boolean, textPaint: Paint? = null): Paint.FontMetrics {
            if (textPaint == null) {
                return Paint(Paint.ANTI_ALIAS_FLAG).also {
                    it.textSize = textSize
                    it.isFakeBoldText = isBold
                }.fontMetrics
            }
            return textPaint.fontMetrics
        }
    }
}

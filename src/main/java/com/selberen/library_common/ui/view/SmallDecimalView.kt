package com.selberen.library_common.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import java.util.Locale

/**
 * Shows a number with one decimal, the decimal part smaller than the whole part: 8.5 as "8" ".5".
 */
class SmallDecimalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setNumber(number: Float) {
        val str = String.format(Locale.US, "%.1f", number)
        val span = SpannableString(str)
        span.setSpan(RelativeSizeSpan(0.6f), str.indexOf('.'), str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = span
    }
}

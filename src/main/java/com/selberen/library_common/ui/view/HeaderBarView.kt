/*
 * Lays its children out in a horizontal row pushed against the end edge and centred vertically.
 * Each addTextButton call appends one TextView, so the buttons sit in call order with the last one
 * nearest the end.
 */
package com.selberen.library_common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.selberen.library_common.util.dp2px

/**
 * A title bar, DEFAULT_HEIGHT px high, that holds text buttons at its end.
 */
class HeaderBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        // This is only a minimum, so a taller child can make the bar grow past DEFAULT_HEIGHT.
        minimumHeight = DEFAULT_HEIGHT
    }

    /**
     * textSize in sp; marginEnd in px.
     */
    fun addTextButton(text: String, textSize: Float, textColor: Int, marginEnd: Int, onClick: () -> Unit) {
        val tv = TextView(context)
        tv.text = text
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tv.setTextColor(textColor)
        tv.setOnClickListener { onClick() }
        // marginEnd spaces this button from the next one, or from the bar's end edge if it is the
        // last.
        addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { this.marginEnd = marginEnd })
    }

    companion object {
        /**
         * Computed once when the class loads, from the system density via dp2px(44).
         */
        @JvmField
        val DEFAULT_HEIGHT = dp2px(44)
    }
}

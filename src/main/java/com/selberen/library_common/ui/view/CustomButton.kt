/*
 * init runs after the superclass constructor, so these values overwrite any gravity or clickable
 * set in XML, for both constructors.
 */
package com.selberen.library_common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

/**
 * A text button: centred text, clickable.
 */
class CustomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        isClickable = true
    }
}

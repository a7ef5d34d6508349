package com.selberen.library_common.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box whose state reads and writes as isCheck.
 */
class CustomCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    var isCheck: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }
}

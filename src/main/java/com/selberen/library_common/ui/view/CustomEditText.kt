/*
 * Subclasses AppCompatEditText with no added behaviour, and its JvmOverloads constructor supports
 * inflation from XML.
 */
package com.selberen.library_common.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)

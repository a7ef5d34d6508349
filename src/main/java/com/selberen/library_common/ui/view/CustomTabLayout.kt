/*
 * Subclasses the Material TabLayout with no added behaviour, and its JvmOverloads constructor
 * supports inflation from XML.
 */
package com.selberen.library_common.ui.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

class CustomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TabLayout(context, attrs)

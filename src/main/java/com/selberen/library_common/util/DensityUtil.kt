package com.selberen.library_common.util

import android.content.res.Resources

// The system's display metrics, so that these work before LibraryCommon.init (they run in field
// initialisers).

fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

fun px2dp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

fun sp2px(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity

@JvmName("intDp2px")
fun Int.dp2px(): Int = dp2px(this)

@JvmName("floatDp2px")
fun Float.dp2px(): Float = dp2px(this)

@JvmName("floatSp2px")
fun Float.sp2px(): Float = sp2px(this)

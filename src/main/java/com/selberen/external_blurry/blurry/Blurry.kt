package com.selberen.external_blurry.blurry

import android.content.Context

/**
 * Blurs a bitmap into an image view: hands on to jp.wasabeef's Blurry.
 */
object Blurry {
    @JvmStatic
    fun with(context: Context): jp.wasabeef.blurry.Blurry.Composer = jp.wasabeef.blurry.Blurry.with(context)
}

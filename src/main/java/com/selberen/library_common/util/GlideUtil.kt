package com.selberen.library_common.util

import android.widget.ImageView

import com.bumptech.glide.Glide

class GlideUtil {
    companion object {
        @JvmStatic
        fun loadNetImage(imageView: ImageView, url: String?) {
            Glide.with(imageView).load(url).into(imageView)
        }
    }
}

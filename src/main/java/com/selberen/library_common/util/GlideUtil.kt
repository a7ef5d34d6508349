package com.selberen.library_common.util

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.selberen.library_common.R

class GlideUtil {
    companion object {
        /**
         * A plain placeholder shows until the image loads, and stays when it fails.
         */
        @JvmStatic
        fun loadNetImage(imageView: ImageView, url: String?) {
            Glide.with(imageView).load(url)
                .placeholder(R.drawable.common_cover_placeholder).error(R.drawable.common_cover_placeholder)
                .into(imageView)
        }
    }
}

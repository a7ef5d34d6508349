package com.selberen.library_business.interfaces

import android.widget.ImageView

/**
 * A book of a list was tapped; img is its cover, where the open animation starts.
 */
interface IOnBookClickListener {
    fun onBookClick(bookId: String, img: ImageView)
}

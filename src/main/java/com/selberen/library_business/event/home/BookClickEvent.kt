package com.selberen.library_business.event.home

import android.widget.ImageView

/**
 * A book was tapped; img is its cover, where the open animation starts.
 */
class BookClickEvent(val bookId: String, val img: ImageView)

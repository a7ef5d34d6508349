/*
 * Sets per-item offsets for the new-book row.
 */
package com.selberen.module_home.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selberen.library_common.util.dp2px

/**
 * A gap between the new books of the row.
 */
class HomeHomeNewBookShelveItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item after the first gets a 12dp left gap, and position 0 gets none, so the row
        // starts flush.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = dp2px(12)
    }
}

/*
 * Sets per-item offsets for the sub-category grid.
 */
package com.selberen.module_category.ui.decoraction

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selberen.library_common.util.dp2px

/**
 * Spacing of the sub-categories' two-column grid.
 */
class CategorySubItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = dp2px(10)
        // Odd positions, the right column of two, get a 10dp left gap (position 3 gives 3 % 2 =
        // 1). Every item gets the same gap below.
        if (parent.getChildAdapterPosition(view) % 2 == 1) outRect.left = gap
        outRect.bottom = gap
    }
}

package com.selberen.module_home.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selberen.library_common.util.dp2px

/**
 * Spacing of the picks' three-column grid: a gap between columns and below each row.
 */
class HomeHomeEditorRecommendItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % 3
        val gap = dp2px(12)
        outRect.left = column * gap / 3
        outRect.right = gap - (column + 1) * gap / 3
        outRect.bottom = gap
    }
}

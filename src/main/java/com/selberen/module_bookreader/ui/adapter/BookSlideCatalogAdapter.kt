/*
 * Binds each chapter catalog entry to a row that shows its title above a divider line. In dark
 * mode both are white; otherwise the title uses a resource color and the line a fixed color. The
 * mode is held in isDark, which switchMode changes before redrawing all rows.
 */
package com.selberen.module_bookreader.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_business.bean.book.BookChapterCatalogBean
import com.selberen.library_common.util.ColorUtil
import com.selberen.module_bookreader.R

class BookSlideCatalogAdapter(
    list: MutableList<BookChapterCatalogBean.DataBean>,
    var isDark: Boolean
) :
    BaseQuickAdapter<BookChapterCatalogBean.DataBean, BaseViewHolder>(
        R.layout.bookreader_item_slide_catalog,
        list
    ) {

    /**
     * Colors are applied only in convert, so this full refresh is what repaints rows already on
     * screen.
     */
    fun switchMode(isDark: Boolean) {
        this.isDark = isDark
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: BookChapterCatalogBean.DataBean) {
        val tvChapter = holder.getView<TextView>(R.id.bookreader_tv_chapter)
        tvChapter.text = item.chapterTitle
        // Each branch sets a color on every bind, so a recycled row never keeps the other mode's
        // color.
        if (isDark) {
            tvChapter.setTextColor(Color.WHITE)
        } else {
            tvChapter.setTextColor(
                (ColorUtil.getResourceColor(
                    tvChapter.context,
                    com.selberen.library_common.R.color.text_color2
                ))
            )
        }
        val line = holder.getView<View>(R.id.bookreader_line)
        if (isDark) {
            line.setBackgroundColor(Color.WHITE)
        } else {
            line.setBackgroundColor(Color.parseColor("#A39D8A"))
        }
    }
}

/*
 * Binds each chapter of the catalogue list to one row of the catalogue layout, showing only its
 * title. The list passed in becomes the adapter's data.
 */
package com.selberen.module_bookdetail.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_business.bean.book.BookChapterCatalogBean
import com.selberen.module_bookdetail.R

/**
 * The catalogue's rows: a chapter's title each.
 */
class BookCatalogAdapter(data: MutableList<BookChapterCatalogBean.DataBean>) :
    BaseQuickAdapter<BookChapterCatalogBean.DataBean, BaseViewHolder>(R.layout.bookdetail_item_catalog, data) {

    override fun convert(holder: BaseViewHolder, item: BookChapterCatalogBean.DataBean) {
        holder.setText(R.id.bookdetail_tv_chapter_title, item.chapterTitle)
    }
}

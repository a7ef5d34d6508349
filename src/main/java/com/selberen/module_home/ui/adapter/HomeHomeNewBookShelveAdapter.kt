/*
 * Binds new books to the home_home_item_newbook_shelve layout and forwards taps to
 * IOnBookClickListener.
 */
package com.selberen.module_home.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.interfaces.IOnBookClickListener
import com.selberen.library_common.util.GlideUtil
import com.selberen.module_home.R

/**
 * New books in a row: cover, name, author; a tap opens the book.
 */
class HomeHomeNewBookShelveAdapter(data: MutableList<BookNetBean>, private val listener: IOnBookClickListener) :
    BaseQuickAdapter<BookNetBean, BaseViewHolder>(R.layout.home_home_item_newbook_shelve, data) {

    override fun convert(holder: BaseViewHolder, item: BookNetBean) {
        // Kept for the click, which passes the tapped cover view to the listener together with the
        // book id.
        val cover = holder.getView<ImageView>(R.id.home_item_iv_thumb)
        GlideUtil.loadNetImage(cover, item.cover)
        holder.setText(R.id.home_item_tv_book_name, item.bookName)
        holder.setText(R.id.home_item_tv_author, item.author)
        // The numeric id goes out as a String. The listener is reset on every bind because holders
        // are reused for other books.
        holder.itemView.setOnClickListener { listener.onBookClick(item.bookId.toString(), cover) }
    }
}

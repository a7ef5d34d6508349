/*
 * Binds the editor's picks to the home_home_item_editor_recommend layout and reports taps through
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
 * The editor's picks: a cover and a name; a tap opens the book.
 */
class HomeHomeEditorRecommendAdapter(data: MutableList<BookNetBean>, private val listener: IOnBookClickListener) :
    BaseQuickAdapter<BookNetBean, BaseViewHolder>(R.layout.home_home_item_editor_recommend, data) {

    override fun convert(holder: BaseViewHolder, item: BookNetBean) {
        // Kept because the click hands this cover view to the listener along with the id, so the
        // listener gets the very image tapped.
        val cover = holder.getView<ImageView>(R.id.home_home_item_iv_thumb)
        GlideUtil.loadNetImage(cover, item.cover)
        holder.setText(R.id.home_home_item_iv_title, item.bookName)
        // Set on every bind, so a reused holder's listener always refers to the book it now shows.
        holder.itemView.setOnClickListener { listener.onBookClick(item.bookId.toString(), cover) }
    }
}

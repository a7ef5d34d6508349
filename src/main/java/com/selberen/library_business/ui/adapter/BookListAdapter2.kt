/*
 * Binds BookNetBean items into rank-style rows that show the cover, name, description and author,
 * and hides the start-read view on every bind. When showRank is set, the first three positions get
 * their own rank image. A tap on a row goes to the IOnBookClickListener with the book id and that
 * row's thumbnail view.
 */
package com.selberen.library_business.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_business.R
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.interfaces.IOnBookClickListener
import com.selberen.library_common.helper.ViewHelper
import com.selberen.library_common.util.GlideUtil

class BookListAdapter2(
    list: MutableList<BookNetBean>,
    val listener: IOnBookClickListener,
    val showRank: Boolean = true,
    val showTextCount: Boolean = false
) : BaseQuickAdapter<BookNetBean, BaseViewHolder>(R.layout.business_item_book_rank2, list) {
    companion object {
        const val MAX_SHOW_RANK = 3
    }

    init {
        // The position indexes the constructor's list, and the thumbnail is found inside the
        // tapped row.
        setOnItemClickListener { _, view, position ->
            listener.onBookClick(
                list[position].bookId.toString(),
                view.findViewById(R.id.business_item_iv_thumb)
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: BookNetBean) {
        val iv_thumb = holder.getView<ImageView>(R.id.business_item_iv_thumb)
        val tv_name = holder.getView<TextView>(R.id.business_item_tv_book_name)
        val tv_desc = holder.getView<TextView>(R.id.business_item_tv_desc)
        val tv_author = holder.getView<TextView>(R.id.business_item_tv_author)
        val btn_start = holder.getView<TextView>(R.id.business_btn_start_read)
        val iv_rank = holder.getView<ImageView>(R.id.business_item_iv_rank)

        tv_name.text = item.bookName
        tv_desc.text = item.description
        tv_author.text = item.author
        ViewHelper.setVisibility(false, btn_start)
        GlideUtil.loadNetImage(iv_thumb, item.cover)

        if (showRank) {
            // The condition is true only for positions 0 to 2. For example, position 5 passes
            // false, and no branch below sets an image, so the hidden view keeps whatever image it
            // last held.
            ViewHelper.setVisibility(holder.absoluteAdapterPosition < MAX_SHOW_RANK, iv_rank)

            if (holder.absoluteAdapterPosition == 0) {
                iv_rank.setImageResource(R.mipmap.business_icon_book_list_rank_1)
            } else if (holder.absoluteAdapterPosition == 1) {
                iv_rank.setImageResource(R.mipmap.business_icon_book_list_rank_2)
            } else if (holder.absoluteAdapterPosition == 2) {
                iv_rank.setImageResource(R.mipmap.business_icon_book_list_rank_3)
            }
        } else {
            // Passing false here also clears the rank from reused rows that showed one before.
            ViewHelper.setVisibility(false, iv_rank)
        }
    }
}

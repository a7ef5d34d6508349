/*
 * Binds each review to a row: the avatar loaded through GlideUtil, the nick name, the time, the
 * star count and the text. isMore only sets the text's line limit. The limit is set on every bind,
 * so a recycled row never keeps an old one.
 */
package com.selberen.module_bookdetail.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_business.bean.book.BookCommentNetBean
import com.selberen.library_common.ui.view.RatingView
import com.selberen.library_common.util.GlideUtil
import com.selberen.module_bookdetail.R

/**
 * A book's reviews. On the reviews page (isMore) a review shows whole; on the detail page, its
 * first three lines.
 */
class BookCommentAdapter(data: MutableList<BookCommentNetBean.RecordBean>, private val isMore: Boolean) :
    BaseQuickAdapter<BookCommentNetBean.RecordBean, BaseViewHolder>(R.layout.bookdetail_item_comment, data) {

    override fun convert(holder: BaseViewHolder, item: BookCommentNetBean.RecordBean) {
        GlideUtil.loadNetImage(holder.getView<ImageView>(R.id.bookdetail_iv_avatar), item.avatar)
        holder.setText(R.id.bookdetail_tv_nick, item.userNick)
        holder.setText(R.id.bookdetail_tv_time, item.createTime)
        // starNumber goes to the star view as it stands, not halved like the book's own score.
        holder.getView<RatingView>(R.id.bookdetail_rating).score = item.starNumber
        holder.getView<TextView>(R.id.bookdetail_tv_content).apply {
            text = item.content
            maxLines = if (isMore) Int.MAX_VALUE else 3
        }
    }
}

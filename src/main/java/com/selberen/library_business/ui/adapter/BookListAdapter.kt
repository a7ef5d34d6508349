/*
 * Binds BookNetBean items into list rows through BaseQuickAdapter. Each row gets the name, author,
 * description, score and cover, and a tap on a row goes to the IOnBookClickListener with the book
 * id and the row's thumbnail view. The two flags choose the layout: showRank numbers the first
 * rows, and showTextCount with showRank off adds a status and word-count line. RecyclerView reuses
 * rows, so convert sets each layout value it changes in both branches; otherwise a row would keep
 * the settings from its previous item.
 */
package com.selberen.library_business.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_business.R
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.handler.BookStatusHandler
import com.selberen.library_business.interfaces.IOnBookClickListener
import com.selberen.library_common.ui.view.SmallDecimalView
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.dp2px
import com.selberen.library_common.util.StringUtil

class BookListAdapter(
    list: MutableList<BookNetBean>,
    val listener: IOnBookClickListener,
    val showRank: Boolean = true,
    val showTextCount: Boolean = false
) : BaseQuickAdapter<BookNetBean, BaseViewHolder>(R.layout.business_item_book, list) {
    companion object {
        /**
         * Only positions 0 to MAX_SHOW_RANK - 1 get a visible rank number.
         */
        const val MAX_SHOW_RANK = 3
    }

    init {
        // The position indexes the list passed to the constructor, and the thumbnail is looked up
        // inside the tapped row's view.
        setOnItemClickListener { _, view, position ->
            listener.onBookClick(
                list[position].bookId.toString(),
                view.findViewById(R.id.business_iv_thumb)
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: BookNetBean) {
        //书名
        val bookNameTextView: TextView = holder.getView(R.id.business_tv_bookName)
        bookNameTextView.text = item.bookName

        //排名
        val rankTextView = holder.getView<TextView>(R.id.business_tv_rank)
        // This is the same condition that shows the count line below, so in that mode the rank
        // view's top margin drops from 5dp to 0.
        if (!showRank && showTextCount) {
            val params = rankTextView.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            rankTextView.setLayoutParams(params)
        } else {
            val params = rankTextView.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = dp2px(5)
            rankTextView.setLayoutParams(params)
        }
        // With showRank true, positions 0, 1 and 2 show "1", "2" and "3", while position 3 gives 4
        // > 3 and takes the else branch. A ranked name hangs off the rank's baseline, 8dp to its
        // right, instead of the parent top.
        if (showRank && holder.absoluteAdapterPosition + 1 <= MAX_SHOW_RANK) {
            rankTextView.text = (holder.adapterPosition + 1).toString()
            rankTextView.visibility = View.VISIBLE

            val params = bookNameTextView.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = dp2px(8)
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.baselineToBaseline = R.id.business_tv_rank
            bookNameTextView.layoutParams = params
        } else {
            // INVISIBLE keeps the rank view's space. Because of reuse, the name must be reattached
            // to the parent top with no left margin.
            rankTextView.text = ""
            rankTextView.visibility = View.INVISIBLE

            val params = bookNameTextView.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = 0
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
            bookNameTextView.layoutParams = params
        }

        //状态 字数
        val countTextView = holder.getView<TextView>(R.id.business_tv_textCount)
        if (!showRank && showTextCount) {
            countTextView.visibility = View.VISIBLE
            // For example, words = 125000 gives 12.5f, which StringUtil.float2PlainString turns
            // into text after the status text and a dot separator.
            countTextView.text = BookStatusHandler.handle(item.status) + "・" +
                    StringUtil.float2PlainString(item.words / 10000f) + "万字"
        } else {
            countTextView.visibility = View.GONE
        }

        //作者
        holder.getView<TextView>(R.id.business_tv_author).text = item.author

        //描述
        holder.getView<TextView>(R.id.business_tv_desc).text = item.description

        //评分
        val scoreView: SmallDecimalView = holder.getView(R.id.business_smv_score)
        scoreView.setNumber(item.averageRating)

        //插画
        val thumbImageView: ImageView = holder.getView(R.id.business_iv_thumb)
        GlideUtil.loadNetImage(thumbImageView, item.cover)

        //调整间距
        val consLayout = holder.getView<ConstraintLayout>(R.id.business_book_item_cl_parent)
        // The first row gets 10dp on top and the last 10dp at the bottom; other sides get 5dp.
        // Adjacent rows therefore sit 5 + 5 = 10dp apart.
        if (holder.absoluteAdapterPosition == 0) {
            // In a one-item list only this branch runs, so its single row gets 10dp on top but 5dp
            // at the bottom.
            val marginLayoutParams = consLayout.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = dp2px(10)
            marginLayoutParams.bottomMargin = dp2px(5)
            consLayout.layoutParams = marginLayoutParams
        } else if (holder.absoluteAdapterPosition == data.size - 1) {
            val marginLayoutParams = consLayout.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = dp2px(10)
            marginLayoutParams.topMargin = dp2px(5)
            consLayout.layoutParams = marginLayoutParams
        } else {
            val marginLayoutParams = consLayout.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = dp2px(5)
            marginLayoutParams.bottomMargin = dp2px(5)
            consLayout.layoutParams = marginLayoutParams
        }
    }
}

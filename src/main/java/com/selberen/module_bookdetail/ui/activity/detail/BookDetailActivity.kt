/*
 * Drives the book detail screen. initView stores the book_id extra in the view model and wires the
 * buttons, and onGetData starts the detail request. The bookDetail observer then fills the views
 * and, with comments enabled, asks for the first reviews; the comments observer fills the review
 * list. Which view ids exist depends on the chosen layout, so every lookup of a comment-layout id
 * sits behind the same FunctionConfig flag that getLayoutId reads. A retry simply repeats the
 * detail request.
 */
package com.selberen.module_bookdetail.ui.activity.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selberen.library_base.mvvm.base.BaseMvvmActivity
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.handler.BookStatusHandler
import com.selberen.library_business.helper.BookShelfHelper
import com.selberen.library_business.proxy.database.BookShelfDaoManager
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.ui.view.RatingView
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.StringUtil
import com.selberen.module_bookdetail.R
import com.selberen.module_bookdetail.ui.activity.catalog.BookCatalogActivity
import com.selberen.module_bookdetail.ui.activity.more_comment.MoreBookCommentActivity
import com.selberen.module_bookdetail.ui.adapter.BookCommentAdapter

/**
 * A book's details (the "book_id" extra): cover, name, author, status and word count, score and
 * description, adding it to the bookshelf, reading it, and its catalogue. The comment block's
 * layout (detail: the first reviews, more reviews) is used while book comments are enabled, else
 * the plain one (detail2).
 */
class BookDetailActivity : BaseMvvmActivity<BookDetailViewModel, ViewDataBinding>() {

    /**
     * getLayoutId and initView both read the flag, and they must agree for the ids looked up in
     * initView to exist in the inflated layout.
     */
    override fun getLayoutId(): Int =
        if (FunctionConfig.IS_BOOK_COMMENT_ENABLED) R.layout.bookdetail_activity_detail else R.layout.bookdetail_activity_detail2

    override fun isNeedShowLoad(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // bookId must be set before onGetData runs, because the detail request is built from it.
        viewModel.bookId = intent.getStringExtra(BOOK_ID) ?: ""
        findViewById<android.view.View>(R.id.bookdetail_ll_bottom_addto_shelf).setOnClickListener { addToShelf() }
        // The shelf label needs only the id, so it is shown from the database before the detail
        // has loaded.
        showInShelf()
        // The catalogue entry has a different view id in each layout.
        val toCatalog = if (FunctionConfig.IS_BOOK_COMMENT_ENABLED) R.id.bookdetail_tv_to_catalog else R.id.bookdetail_ll_to_catalog
        findViewById<View>(toCatalog).setOnClickListener { toBookPage(BookCatalogActivity::class.java) }
        findViewById<View>(R.id.bookdetail_btn_bottom_start_read).setOnClickListener { read() }
        if (FunctionConfig.IS_BOOK_COMMENT_ENABLED) {
            // Only the comment layout has these extra read and star buttons; the star button adds
            // the book to the shelf.
            findViewById<View>(R.id.bookdetail_btn_read).setOnClickListener { read() }
            findViewById<View>(R.id.bookdetail_btn_star).setOnClickListener { addToShelf() }
            findViewById<View>(R.id.bookdetail_tv_more_comment).setOnClickListener { toBookPage(MoreBookCommentActivity::class.java) }
        }
    }

    /** A page of the loaded book: its catalogue or its reviews. */
    private fun toBookPage(page: Class<*>) {
        // Until the detail arrives, a tap on these entries does nothing.
        val book = viewModel.bookDetail.value ?: return
        // The whole detail bean travels as the book_detail extra, which putExtra accepts only for
        // Serializable or Parcelable values.
        startActivity(Intent(this, page).putExtra("book_detail", book))
    }

    private fun read() {
        val book = viewModel.bookDetail.value ?: return
        // Maps the network detail onto the reader's BookBean, with the numeric id turned into a
        // string.
        BusinessJumpUtil.toBookReader(BookBean().apply {
            id = book.bookId.toString()
            bookName = book.bookName
            thumb = book.cover
            author = book.author
            textCount = book.words
        })
    }

    override fun initObserver() {
        // Runs on each new detail value, so the views and the review request follow the latest
        // load.
        viewModel.bookDetail.observe(this) { book ->
            findViewById<TextView>(R.id.bookdetail_tv_bookname).text = book.bookName
            findViewById<TextView>(R.id.bookdetail_tv_author).text = book.author
            findViewById<TextView>(R.id.bookdetail_tv_status).text = BookStatusHandler.handle(book.status)
            // The word count is shown in units of ten thousand: 256000 words gives 25.6, which
            // float2PlainString turns into text before the unit suffix is added.
            findViewById<TextView>(R.id.bookdetail_tv_text_count).text =
                StringUtil.float2PlainString(book.words / 10000f) + "万字"
            findViewById<TextView>(R.id.bookdetail_tv_desc).text = book.description
            findViewById<TextView>(R.id.bookdetail_tv_rating).text = book.averageRating.toString()
            // The star view gets averageRating halved and truncated: 7 gives 3.
            findViewById<RatingView>(R.id.bookdetail_rating).score = (book.averageRating / 2).toInt()
            GlideUtil.loadNetImage(findViewById<ImageView>(R.id.bookdetail_iv_thumb), book.cover)
            // Reviews are requested only once a detail has been shown, and again on every later
            // detail value.
            if (FunctionConfig.IS_BOOK_COMMENT_ENABLED) viewModel.getBookComment()
        }
        viewModel.comments.observe(this) {
            // A total of 0 shows a placeholder text instead of the count.
            findViewById<TextView>(R.id.bookdetail_tv_comment_count).text = if (it.total == 0) "暂无评论" else "书评·${it.total}"
            findViewById<RecyclerView>(R.id.bookdetail_rcv_comment).apply {
                // A new layout manager and adapter are set on each emission, replacing the
                // previous list.
                layoutManager = LinearLayoutManager(context)
                // false makes the detail page clamp each review to three lines.
                adapter = BookCommentAdapter(it.records, false)
            }
        }
    }

    override fun onGetData() {
        viewModel.getBookDetail()
    }

    override fun onRetry() {
        onGetData()
    }

    /**
     * Into the local bookshelf, and the server's when signed in.
     */
    private fun addToShelf() {
        // When addToShelf reports failure, the label is left as it is.
        if (!BookShelfHelper.addToShelf(viewModel.bookId)) return
        showInShelf()
    }

    private fun showInShelf() {
        // The label is read from the local database, not from the view model.
        findViewById<TextView>(R.id.bookdetail_tv_bottom_addto_shelf).text =
            if (BookShelfDaoManager.isInBookShelf(viewModel.bookId)) "已在书架" else "加入书架"
    }

    companion object {
        const val BOOK_ID = "book_id"
    }
}

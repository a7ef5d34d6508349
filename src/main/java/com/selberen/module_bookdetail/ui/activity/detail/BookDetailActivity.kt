package com.selberen.module_bookdetail.ui.activity.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.google.gson.JsonObject
import com.selberen.library_base.mvvm.base.BaseMvvmActivity
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.event.book.InBookShelfEvent
import com.selberen.library_business.handler.BookStatusHandler
import com.selberen.library_business.helper.BookShelfHelper
import com.selberen.library_business.proxy.database.BookShelfDaoManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.ui.view.RatingView
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.StringUtil
import com.selberen.module_bookdetail.R

import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * A book's details (the "book_id" extra): cover, name, author, status and word count, score and
 * description, and adding it to the bookshelf. The comment block's layout (detail) is used while
 * book comments are enabled, else the plain one (detail2).
 */
class BookDetailActivity : BaseMvvmActivity<BookDetailViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int =
        if (FunctionConfig.IS_BOOK_COMMENT_ENABLED) R.layout.bookdetail_activity_detail else R.layout.bookdetail_activity_detail2

    override fun isNeedShowLoad(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        viewModel.bookId = intent.getStringExtra(BOOK_ID) ?: ""
        findViewById<android.view.View>(R.id.bookdetail_ll_bottom_addto_shelf).setOnClickListener { addToShelf() }
        showInShelf()
    }

    override fun initObserver() {
        viewModel.bookDetail.observe(this) { book ->
            findViewById<TextView>(R.id.bookdetail_tv_bookname).text = book.bookName
            findViewById<TextView>(R.id.bookdetail_tv_author).text = book.author
            findViewById<TextView>(R.id.bookdetail_tv_status).text = BookStatusHandler.handle(book.status)
            findViewById<TextView>(R.id.bookdetail_tv_text_count).text =
                StringUtil.float2PlainString(book.words / 10000f) + "万字"
            findViewById<TextView>(R.id.bookdetail_tv_desc).text = book.description
            findViewById<TextView>(R.id.bookdetail_tv_rating).text = book.averageRating.toString()
            findViewById<RatingView>(R.id.bookdetail_rating).score = (book.averageRating / 2).toInt()
            GlideUtil.loadNetImage(findViewById<ImageView>(R.id.bookdetail_iv_thumb), book.cover)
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
        if (!BookShelfHelper.addToShelf(viewModel.bookId)) return
        showInShelf()
    }

    private fun showInShelf() {
        findViewById<TextView>(R.id.bookdetail_tv_bottom_addto_shelf).text =
            if (BookShelfDaoManager.isInBookShelf(viewModel.bookId)) "已在书架" else "加入书架"
    }

    companion object {
        const val BOOK_ID = "book_id"
    }
}

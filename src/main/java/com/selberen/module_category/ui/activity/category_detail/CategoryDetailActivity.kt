/*
 * Shows one sub-category's books on the shared paged book list screen, which needs only a title
 * and a page source.
 */
package com.selberen.module_category.ui.activity.category_detail

import android.os.Bundle

import com.selberen.library_business.bean.book.BookListBean
import com.selberen.library_business.ui.activity.PagedBookListActivity
import com.selberen.module_category.api.CategoryApiManager

import io.reactivex.Observable

/**
 * The books of one sub-category: the "title" and "channel_sub_id" extras.
 */
class CategoryDetailActivity : PagedBookListActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        // Set before super.initView, so the title is already in place when the base setup runs.
        title = intent.getStringExtra("title")
        super.initView(savedInstanceState)
    }

    /**
     * A missing channel_sub_id extra falls back to 0.
     */
    override fun getBookPage(pageNum: Int): Observable<BookListBean> =
        CategoryApiManager.api.getCategoryChannelSubBookList(intent.getIntExtra("channel_sub_id", 0), pageNum)
}

/*
 * Lists new books on the shared paged book list screen, with the title set before the base setup.
 */
package com.selberen.module_home.ui.activity.more_new_book

import android.os.Bundle

import com.selberen.library_business.bean.book.BookListBean
import com.selberen.library_business.ui.activity.PagedBookListActivity
import com.selberen.module_home.api.HomeApiManager

import io.reactivex.Observable

/**
 * All new books, newest first.
 */
class MoreNewBookShelveActivity : PagedBookListActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        title = "新书上架"
        super.initView(savedInstanceState)
    }

    /**
     * Each page the base screen asks for is fetched ten books at a time.
     */
    override fun getBookPage(pageNum: Int): Observable<BookListBean> = HomeApiManager.api.getNewBookList(pageNum, 10)
}

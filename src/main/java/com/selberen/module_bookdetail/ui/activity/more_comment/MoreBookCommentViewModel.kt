/*
 * Pages through one book's reviews and tracks its shelf flag for the reviews screen. bookDetail
 * must be set before any call. getBookComment loads page 1 unless onLoadingMore ran just before
 * it, in which case it uses the current page value. Page 1 replaces rlst; later pages are appended
 * in place and announced through rlmlst and loadMoreRange. A failed later page steps page back, so
 * the next try asks for the same page again.
 */
package com.selberen.module_bookdetail.ui.activity.more_comment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreViewModel
import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_business.bean.book.BookCommentNetBean
import com.selberen.library_business.bean.book.BookDetailNetBean
import com.selberen.library_business.helper.BookShelfHelper
import com.selberen.library_business.proxy.database.BookShelfDaoManager
import com.selberen.module_task.api.BookDetailApiManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MoreBookCommentViewModel(app: Application) :
    BaseRefreshLoadMoreViewModel<BaseRepository, BookCommentNetBean.RecordBean>(app) {

    companion object {
        const val PAGE_SIZE = 10
    }

    var bookDetail: BookDetailNetBean.DataBean? = null

    val bookCommentTotalCount = MutableLiveData<Int>()

    private val inBookShelf = MutableLiveData(false)

    /** A load-more asked for the next page; any other load starts again at page 1. */
    private var isLoadingMore = false

    private val bookId get() = bookDetail!!.bookId.toString()

    fun isInBookShelf(): LiveData<Boolean> = inBookShelf

    override fun onLoadingMore() {
        super.onLoadingMore()
        isLoadingMore = true
    }

    fun getBookComment() {
        // The flag is consumed here, so each load-more affects only the request that follows it.
        if (!isLoadingMore) page = 1
        isLoadingMore = false
        // Captured so the callback checks the page this request asked for, even if page changes
        // before the answer comes.
        val pageNum = page
        BookDetailApiManager.api.getBookComment(bookDetail!!.bookId, pageNum, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it.data ?: BookCommentNetBean.DataBean()
                // The total is refreshed with every page.
                bookCommentTotalCount.value = data.total
                val list = rlst.value
                // Having no list yet also takes the replace path, so a later page that arrives
                // first starts the list.
                if (pageNum == 1 || list == null) {
                    rlst.value = data.records
                } else {
                    val start = list.size
                    // The rows are appended into the existing list object without assigning
                    // rlst.value again. The new rows go out through rlmlst, and loadMoreRange as
                    // (start, count): with 10 rows shown and 10 more received, it is (10, 10).
                    list.addAll(data.records)
                    rlmlst.value = ArrayList<Any>(data.records)
                    loadMoreRange.value = Pair(start, data.records.size)
                }
                state.value = LoadState.LOAD_SUCCESS
            }, {
                // Only later pages step back; a failed page 1 keeps page at 1.
                if (pageNum > 1) page--
                error = it
                state.value = LoadState.LOAD_ERROR
            })
    }

    fun getIsBookInShelf() {
        inBookShelf.value = BookShelfDaoManager.isInBookShelf(bookId)
    }

    fun addBookToShelf() {
        BookShelfHelper.addToShelf(bookId)
        inBookShelf.value = true
    }

    fun removeBookFromShelf() {
        BookShelfHelper.removeFromShelf(bookId)
        inBookShelf.value = false
    }
}

/*
 * Loads one book's detail and its first reviews for the detail screen. bookId is a string set by
 * the activity and converted with toInt() for each request, so it must hold a number. Requests run
 * on the io thread and publish on the main thread. getBookDetail also drives the screen's load
 * state, while getBookComment only updates comments.
 */
package com.selberen.module_bookdetail.ui.activity.detail

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.base.BaseViewModel
import com.selberen.library_business.bean.book.BookCommentNetBean
import com.selberen.library_business.bean.book.BookDetailBean
import com.selberen.library_business.bean.book.BookDetailNetBean
import com.selberen.library_business.proxy.database.BookBrowseHistoryDaoManager
import com.selberen.library_business.proxy.database.BookDetailDaoManager
import com.selberen.module_task.api.BookDetailApiManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookDetailViewModel(app: Application) : BaseViewModel<BaseRepository>(app) {

    var bookId: String = ""

    val bookDetail = MutableLiveData<BookDetailNetBean.DataBean>()

    /** The first page of the book's reviews. */
    val comments = MutableLiveData<BookCommentNetBean.DataBean>()

    /**
     * Loads the book; the visit goes into the browse history and the detail into the cache.
     */
    fun getBookDetail() {
        state.value = LoadState.LOADING
        BookDetailApiManager.api.getBookDetail(bookId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val data = it.data
                // A successful answer without data counts as no data, and nothing is recorded.
                if (data == null) {
                    state.value = LoadState.LOAD_NO_DATA
                    return@subscribe
                }
                // The browse history and the detail cache are written only for a book that loaded,
                // and before observers receive it.
                BookBrowseHistoryDaoManager.addBrowseHistory(bookId)
                BookDetailDaoManager.addBookDetail(BookDetailBean().apply {
                    id = bookId
                    bookName = data.bookName
                    thumb = data.cover
                    author = data.author
                    textCount = data.words
                    desc = data.description
                    status = data.status
                })
                bookDetail.value = data
                state.value = LoadState.LOAD_SUCCESS
            }, {
                error = it
                state.value = LoadState.LOAD_ERROR
            })
    }

    fun getBookComment() {
        // Asks for page 1 with three reviews, the detail screen's preview. A null payload becomes
        // an empty DataBean; a failure is only printed and leaves comments unchanged.
        BookDetailApiManager.api.getBookComment(bookId.toInt(), 1, 3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ comments.value = it.data ?: BookCommentNetBean.DataBean() }, { it.printStackTrace() })
    }
}

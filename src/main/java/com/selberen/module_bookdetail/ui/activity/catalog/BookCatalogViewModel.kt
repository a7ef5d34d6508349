/*
 * Backs the catalogue screen. bookDetail must be set first, because every call reads its bookId
 * through a non-null assertion. getBookChapterCatalog fetches the chapters on the io thread and
 * publishes the list and a load state on the main thread. The shelf and download flags are read
 * from the local database and exposed as LiveData. getHasBookAllDownload compares against the
 * loaded list's size, so it gives a meaningful answer only after the catalogue has arrived.
 */
package com.selberen.module_bookdetail.ui.activity.catalog

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.base.BaseViewModel
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.bean.book.BookChapterCatalogBean
import com.selberen.library_business.bean.book.BookDetailNetBean
import com.selberen.library_business.helper.BookShelfHelper
import com.selberen.library_business.proxy.database.BookDownloadDaoManager
import com.selberen.library_business.proxy.database.BookShelfDaoManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookCatalogViewModel(app: Application) : BaseViewModel<BaseRepository>(app) {

    var bookDetail: BookDetailNetBean.DataBean? = null

    val chapterList = MutableLiveData<MutableList<BookChapterCatalogBean.DataBean>>()

    /** Whether chapterList is shown last chapter first. */
    var reverse = false

    val isInBookShelf = MutableLiveData(false)

    val isBookAllDownload = MutableLiveData(false)

    private val bookId get() = bookDetail!!.bookId.toString()

    fun getBookChapterCatalog() {
        state.value = LoadState.LOADING
        ApiManager.api.getBookChapterCatalog(bookDetail!!.bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A freshly loaded list is in server order, so the reversed flag is reset along
                // with it.
                reverse = false
                chapterList.value = it.data
                // An empty catalogue shows the no-data state rather than an empty list.
                state.value = if (it.data.isEmpty()) LoadState.LOAD_NO_DATA else LoadState.LOAD_SUCCESS
            }, {
                error = it
                state.value = LoadState.LOAD_ERROR
            })
    }

    fun getIsBookInShelf() {
        isInBookShelf.value = BookShelfDaoManager.isInBookShelf(bookId)
    }

    fun getHasBookAllDownload() {
        // Before the catalogue loads, the chapter count passed is 0.
        isBookAllDownload.value = BookDownloadDaoManager.hasBookAllDownload(bookId, chapterList.value?.size ?: 0)
    }

    fun addBookToShelf() {
        BookShelfHelper.addToShelf(bookId)
        // Set directly, without waiting on or re-reading the database.
        isInBookShelf.value = true
    }
}

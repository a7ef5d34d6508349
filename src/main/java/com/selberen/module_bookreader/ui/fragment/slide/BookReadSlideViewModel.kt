/*
 * Holds the reader's slide-screen state and publishes, through LiveData, whether the book is on
 * the shelf, whether it is fully downloaded, and its download status.
 */
package com.selberen.module_bookreader.ui.fragment.slide

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.base.BaseViewModel
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.bean.book.BookChapterCatalogBean
import com.selberen.library_business.enums.BookDownloadStatus
import com.selberen.library_business.helper.BookShelfHelper
import com.selberen.library_business.proxy.database.BookDownloadDaoManager
import com.selberen.library_business.proxy.database.BookShelfDaoManager

class BookReadSlideViewModel(app: Application) : BaseViewModel<BaseRepository>(app) {

    /**
     * Must be set before any method below runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var book: BookBean
    var isDark = false
    var bgIdx = 1
    val chapterList: MutableList<BookChapterCatalogBean.DataBean> = ArrayList()
    var isReverse = false

    val isInBookShelf = MutableLiveData(false)
    val isBookAllDownload = MutableLiveData(false)
    val bookDownloadStatus = MutableLiveData(BookDownloadStatus.NO_DOWNLOAD)

    fun getIsInBookShelf() {
        // Setting value on a MutableLiveData is allowed only on the main thread.
        isInBookShelf.value = BookShelfDaoManager.isInBookShelf(book.id)
    }

    fun getHasBookAllDownload() {
        // The chapter count comes from chapterList, so fill it first; with an empty list the check
        // is made against zero chapters.
        isBookAllDownload.value = BookDownloadDaoManager.hasBookAllDownload(book.id, chapterList.size)
    }

    /** The shelf's InBookShelfEvent sets isInBookShelf. */
    fun addBookToShelf() {
        BookShelfHelper.addToShelf(book.id)
    }
}

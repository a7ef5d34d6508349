package com.selberen.module_bookreader.helper

import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.bean.book.BookChapterCatalogBean
import com.selberen.library_business.event.book.BookDownloadCompleteEvent
import com.selberen.library_business.event.book.BookDownloadErrorEvent
import com.selberen.library_business.event.book.BookDownloadingEvent
import com.selberen.library_business.proxy.database.BookDownloadDaoManager
import com.selberen.module_bookreader.api.BookReaderApiManager
import com.selberen.module_bookreader.manager.CacheManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Downloads a whole book into the chapter cache, chapter by chapter.
 */
object BookDownloadHelper {

    /**
     * The list may come reversed: chapters are numbered by their place in catalogue order (their
     * ids ascend with it). Each saved chapter posts BookDownloadingEvent; then
     * BookDownloadCompleteEvent, or BookDownloadErrorEvent on the first failure.
     */
    @JvmStatic
    fun startBookDownloadService(book: BookBean, chapters: MutableList<BookChapterCatalogBean.DataBean>) {
        val ordered = chapters.sortedBy { it.id }
        Observable.range(1, ordered.size)
            .concatMap { number ->
                BookReaderApiManager.api.getBookChapterContent(ordered[number - 1].id).map { content ->
                    val text = content.data?.content ?: throw IllegalStateException(content.msg)
                    CacheManager.getInstance().saveChapterFile(book.id, number, text, false)
                    number
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                EventBus.getDefault().post(BookDownloadingEvent(book, it, ordered.size))
            }, {
                EventBus.getDefault().post(BookDownloadErrorEvent(book, it))
            }, {
                BookDownloadDaoManager.addBookDownload(book.id)
                EventBus.getDefault().post(BookDownloadCompleteEvent(book))
            })
    }
}

/*
 * ARouter service contract that starts downloading the given chapters of a book; implementations
 * are found through ARouter.
 */
package com.selberen.library_business.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.bean.book.BookChapterCatalogBean

interface IBookDownloadProvider : IProvider {
    fun startDownload(book: BookBean, chapters: MutableList<BookChapterCatalogBean.DataBean>)
}

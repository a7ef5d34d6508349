/*
 * Exposes whole-book downloads to other modules through an ARouter route. Callers look the
 * provider up by its path and call startDownload, which hands the book and its chapter list
 * straight to BookDownloadHelper's download service. The provider keeps no state, and init does
 * nothing.
 */
package com.selberen.module_bookreader.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selberen.library_business.bean.book.BookBean;
import com.selberen.library_business.bean.book.BookChapterCatalogBean;
import com.selberen.library_business.provider.IBookDownloadProvider;
import com.selberen.module_bookreader.helper.BookDownloadHelper;

import java.util.List;

/**
 * Whole-book downloads for the other modules.
 */
@Route(path = "/bookreader/BookDownProviderImpl")
public class BookDownProviderImpl implements IBookDownloadProvider {

    @Override
    public void startDownload(BookBean book, List<BookChapterCatalogBean.DataBean> chapters) {
        BookDownloadHelper.startBookDownloadService(book, chapters);
    }

    @Override
    public void init(Context context) {
    }
}

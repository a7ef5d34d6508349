/*
 * Declares the reader's view–presenter pair: the presenter fetches the catalogue, a chapter's text
 * and a word's dictionary entry, and the view receives each result or failure.
 */
package com.selberen.module_bookreader.ui.contract;

import com.selberen.module_bookreader.base.BaseContract;
import com.selberen.module_bookreader.bean.BookMixAToc;
import com.selberen.module_bookreader.bean.ChapterRead;
import com.selberen.module_bookreader.bean.QueryWordBean;

import java.util.List;

public interface BookReadContract {

    interface View extends BaseContract.BaseView {

        void showBookToc(List<BookMixAToc.mixToc.Chapters> list);

        /**
         * chapter is the number given to getChapterRead, passed back so the view can match the
         * text or failure to its request.
         */
        void showChapterRead(ChapterRead.Chapter data, int chapter);

        void netError(int chapter);

        void showQueryWordDialog(String word);

        void onQueryWordSuccess(QueryWordBean queryWordBean);

        void onQueryWordError(Throwable throwable);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getBookMixAToc(String bookId);

        void getChapterRead(String link, int chapter);

        void queryWordDetail(String word);
    }
}

/*
 * Fetches the reader's data with RxJava and hands each result to the attached view on the main
 * thread. attachView stores the view, and detachView cancels every pending request and drops the
 * view. Each callback also checks the view for null, so a result that arrives after detach is
 * discarded. Catalogue entries become Chapters whose link is the chapter id as text, and
 * getChapterRead parses that link back into the id it requests, so both methods share that format.
 */
package com.selberen.module_bookreader.ui.presenter;

import android.text.TextUtils;

import com.selberen.library_business.api.ApiManager;
import com.selberen.library_business.bean.book.BookChapterCatalogBean;
import com.selberen.library_business.config.NetworkConfig;
import com.selberen.library_network.api.RetrofitClient;
import com.selberen.module_bookreader.api.BookApi;
import com.selberen.module_bookreader.api.BookReaderApiManager;
import com.selberen.module_bookreader.base.Constant;
import com.selberen.module_bookreader.bean.BookMixAToc;
import com.selberen.module_bookreader.bean.ChapterRead;
import com.selberen.module_bookreader.ui.contract.BookReadContract;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * The reader's data: the catalogue and chapters from the app's server, words from the
 * dictionary service.
 */
public class BookReadPresenter implements BookReadContract.Presenter<BookReadContract.View> {

    private BookReadContract.View mView;
    /**
     * Holds every request started here so that detachView can cancel them together; clear, unlike
     * dispose, leaves it usable after a later attachView.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void attachView(BookReadContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mDisposables.clear();
        mView = null;
    }

    @Override
    public void getBookMixAToc(String bookId) {
        // Integer.parseInt throws NumberFormatException here, before any request starts, when
        // bookId is not a decimal number.
        mDisposables.add(ApiManager.INSTANCE.getApi().getBookChapterCatalog(Integer.parseInt(bookId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(catalog -> {
                    List<BookMixAToc.mixToc.Chapters> chapters = new ArrayList<>();
                    for (BookChapterCatalogBean.DataBean bean : catalog.getData()) {
                        BookMixAToc.mixToc.Chapters chapter = new BookMixAToc.mixToc.Chapters();
                        chapter.title = bean.getChapterTitle();
                        chapter.link = String.valueOf(bean.getId());
                        chapters.add(chapter);
                    }
                    if (mView != null) mView.showBookToc(chapters);
                }, error -> {
                    // A failed catalogue goes to the base view's showError with no chapter number,
                    // unlike chapter failures.
                    if (mView != null) mView.showError();
                }));
    }

    @Override
    public void getChapterRead(String link, int chapter) {
        mDisposables.add(BookReaderApiManager.INSTANCE.getApi().getBookChapterContent(Integer.parseInt(link))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    if (mView == null) return;
                    // A reply without data is reported like a failed request, with the chapter
                    // number passed through so the view knows which chapter failed.
                    if (content.getData() == null) {
                        mView.netError(chapter);
                        return;
                    }
                    ChapterRead.Chapter data = new ChapterRead.Chapter();
                    data.title = content.getData().getChapterTitle();
                    data.body = content.getData().getContent();
                    mView.showChapterRead(data, chapter);
                }, error -> {
                    if (mView != null) mView.netError(chapter);
                }));
    }

    @Override
    public void queryWordDetail(String word) {
        // An empty DICT_BASE_URL falls back to the app's main server address.
        String baseUrl = TextUtils.isEmpty(Constant.DICT_BASE_URL) ? NetworkConfig.Companion.getBASE_URL() : Constant.DICT_BASE_URL;
        // A new API object is built on each lookup; the builder lambda returns Unit.INSTANCE,
        // which a Kotlin function type requires when called from Java, and adds no settings.
        BookApi api = RetrofitClient.INSTANCE.createApi(baseUrl, BookApi.class, builder -> Unit.INSTANCE);
        mDisposables.add(api.queryWord(word, 1, "json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (mView != null) mView.onQueryWordSuccess(bean);
                }, error -> {
                    if (mView != null) mView.onQueryWordError(error);
                }));
    }
}

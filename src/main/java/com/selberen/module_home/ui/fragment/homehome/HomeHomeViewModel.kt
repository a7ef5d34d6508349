/*
 * Builds the home page's rows and then updates them in place. A refresh zips five requests into
 * rlst's five rows, so one failure fails the whole refresh, and the flags report the outcome.
 * Hot-list paging and the picks swap find their row through itemOf and change that row's
 * BookListBean directly. Neither does anything until a refresh has succeeded. Paging uses the
 * inherited page counter, while the picks keep their own batch counter.
 */
package com.selberen.module_home.ui.fragment.homehome

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreViewModel
import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.bean.banner.BannerBean
import com.selberen.library_business.bean.book.BookListBean
import com.selberen.module_home.api.HomeApiManager
import com.selberen.module_home.ui.adapter.HomeMultiItemType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

/**
 * The recommendations page: top banners, the editor's picks, middle banners, new books and the
 * hot list, whose later pages load as the list scrolls to its end.
 */
class HomeHomeViewModel(app: Application) : BaseRefreshLoadMoreViewModel<BaseRepository, HomeMultiItemType>(app) {

    companion object {
        /**
         * Books per request, for the new-book row and for every hot-list page.
         */
        const val PAGE_SIZE = 5
    }

    /** True when a new batch of the editor's picks has replaced the old one. */
    val editorRecommendState = MutableLiveData<Boolean>()

    /** Whether the page's data loaded. */
    val getHomeHomeDataState = MutableLiveData<Boolean>()

    /**
     * The picks batch last shown; a refresh reloads this batch rather than going back to 0.
     */
    private var mEditorBatch = 0

    /**
     * Data of the first row of that type, or null when rlst is unset or has no such row.
     */
    private fun itemOf(type: Int) = rlst.value?.firstOrNull { it.itemType == type }?.data

    fun getHomeHomeData() {
        state.value = LoadState.LOADING
        // Paging restarts, so the next hot-list load counts on from page 1.
        page = 1
        // The row order in the list is fixed here; zip waits for all five responses and fails as a
        // whole if any one fails.
        Observable.zip(
            ApiManager.api.getBanner(1), HomeApiManager.api.getEditorRecommend(mEditorBatch),
            ApiManager.api.getBanner(2), HomeApiManager.api.getNewBookList(1, PAGE_SIZE),
            HomeApiManager.api.getHotBookList(1, PAGE_SIZE),
            Function5<BannerBean, BookListBean, BannerBean, BookListBean, BookListBean, MutableList<HomeMultiItemType>> { top, picks, middle, newBooks, hot ->
                mutableListOf(
                    HomeMultiItemType(HomeMultiItemType.HOME_MULTIITEMTYPE_TOP_BANNER, top),
                    HomeMultiItemType(HomeMultiItemType.HOME_MULTIITEMTYPE_EDITOR_RECOMMEND, picks),
                    HomeMultiItemType(HomeMultiItemType.HOME_MULTIITEMTYPE_MIDDLE_BANNER, middle),
                    HomeMultiItemType(HomeMultiItemType.HOME_MULTIITEMTYPE_NEWBOOK_SHELVE, newBooks),
                    HomeMultiItemType(HomeMultiItemType.HOME_MULTIITEMTYPE_HOT_LSIT, hot),
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rlst.value = it
                getHomeHomeDataState.value = true
                state.value = LoadState.LOAD_SUCCESS
            }, {
                error = it
                getHomeHomeDataState.value = false
                state.value = LoadState.LOAD_ERROR
            })
    }

    /** The hot list's next page (page counts from 1), appended to its row. */
    fun getHostBookList() {
        // With no hot row there has been no successful refresh, so nothing loads.
        val hot = itemOf(HomeMultiItemType.HOME_MULTIITEMTYPE_HOT_LSIT) as BookListBean? ?: return
        HomeApiManager.api.getHotBookList(page, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val records = it.data.records
                // An empty page steps page back, so the next scroll retries that page.
                if (records.isEmpty()) page--
                val start = hot.data.records.size
                // Appending into the row's own list keeps rlst's data in step without republishing
                // it.
                hot.data.records.addAll(records)
                rlmlst.value = ArrayList<Any>(records)
                // The start index and count of the new records: 5 shown plus 5 new gives (5, 5).
                loadMoreRange.value = Pair(start, records.size)
            }, {
                // A failure steps page back too and publishes an empty batch.
                page--
                rlmlst.value = ArrayList()
            })
    }

    /** "换一批": the next batch of picks, in place of the shown one. */
    fun getEditorRecommend() {
        val picks = itemOf(HomeMultiItemType.HOME_MULTIITEMTYPE_EDITOR_RECOMMEND) as BookListBean? ?: return
        // Asks for the batch after the current one, so with mEditorBatch at 0 it requests batch 1.
        HomeApiManager.api.getEditorRecommend(mEditorBatch + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The counter moves only on success, so a failed swap asks for the same batch next
                // time.
                mEditorBatch++
                picks.data.records.clear()
                // The records are replaced inside the shown row's list, so the row object itself
                // stays the same.
                picks.data.records.addAll(it.data.records)
                editorRecommendState.value = true
            }, {
                editorRecommendState.value = false
            })
    }
}

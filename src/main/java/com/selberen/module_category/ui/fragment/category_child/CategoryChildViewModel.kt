/*
 * Loads one channel of the category page into the inherited refresh and load-more state. A refresh
 * zips the sub-category list with page 1 of the channel's books, so nothing shows unless both
 * succeed. Later pages only grow the private books list. That list is republished through rlmlst,
 * and the page counter steps back when a page is empty or fails.
 */
package com.selberen.module_category.ui.fragment.category_child

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreViewModel
import com.selberen.library_business.bean.banner.BannerBean
import com.selberen.library_business.bean.book.BookListBean
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.module_category.bean.CategoryChannelSubListBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * One channel of the category page: its sub-categories (rlst item type 1) and its books (type 2;
 * all pages so far in rlmlst).
 */
class CategoryChildViewModel(app: Application) :
    BaseRefreshLoadMoreViewModel<CategoryChildRepository, CategoryChildViewModel.CategoryChildItem>(app) {

    class CategoryChildItem(val type: Int, val data: Any)

    /**
     * Every request reads this, so it must hold the channel before getData or paging starts.
     */
    var channelId = 0
    var position = 0

    val bannerList = MutableLiveData<MutableList<BannerBean.DataBean>?>()

    private val repository = CategoryChildRepository()
    /**
     * Every loaded page of the channel's books, cleared on refresh; rlmlst is given this same list
     * each time.
     */
    private val books = ArrayList<Any>()

    fun getData(onDone: () -> Unit) {
        state.value = LoadState.LOADING
        // Refresh restarts paging, so the next load-more counts on from page 1.
        page = 1
        // zip emits only when both requests succeed; if either fails, the whole refresh goes to
        // the error branch.
        Observable.zip(
            repository.getCategoryChannelSubList(channelId),
            repository.getCategoryChannelSubEndBookList(channelId, 1),
            BiFunction<CategoryChannelSubListBean, BookListBean, Pair<CategoryChannelSubListBean, BookListBean>> { subs, list -> subs to list })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (subs, list) ->
                books.clear()
                books.addAll(list.data.records)
                // The type-2 row keeps page 1's own records list, and later pages go only into
                // books.
                rlst.value = mutableListOf(CategoryChildItem(1, subs.data), CategoryChildItem(2, list.data.records))
                rlmlst.value = books
                state.value = LoadState.LOAD_SUCCESS
                // onDone runs only on success, after the rows and the state are published.
                onDone()
            }, {
                error = it
                state.value = LoadState.LOAD_ERROR
            })
    }

    fun getBanner() {
        // A failed banner request publishes null rather than keeping an older list.
        repository.getBanner(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bannerList.value = it.data.toMutableList() }, { bannerList.value = null })
    }

    /** The channel's next page of books (onLoadingMore counts the page). */
    fun getCategorySubEndBookList() {
        // page is read as it stands at the moment of the call.
        repository.getCategoryChannelSubEndBookList(channelId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val records: List<BookNetBean> = it.data.records
                // An empty page undoes the count, so the next load-more asks for the same page
                // again; rlmlst is set either way.
                if (records.isEmpty()) page--
                books.addAll(records)
                rlmlst.value = books
            }, {
                // A failure also steps back, and rlmlst gets books unchanged.
                page--
                rlmlst.value = books
            })
    }
}

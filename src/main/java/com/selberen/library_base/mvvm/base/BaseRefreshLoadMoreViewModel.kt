package com.selberen.library_base.mvvm.base

import android.app.Application

import androidx.lifecycle.MutableLiveData

/**
 * The view model of a refresh / load-more list. rlst is the list (set on each refresh); rlmlst a
 * second list that loading more fills; loadMoreRange the start and count of rows that loading more
 * appended to rlst. page counts from 1 and onLoadingMore moves it on.
 */
abstract class BaseRefreshLoadMoreViewModel<RP : BaseRepository, T>(app: Application) : BaseViewModel<RP>(app) {

    val rlst = MutableLiveData<MutableList<T>>()

    val rlmlst = MutableLiveData<MutableList<Any>>()

    val loadMoreRange = MutableLiveData<Pair<Int, Int>>()

    var page: Int = 1

    open fun onLoadingMore() {
        page++
    }
}

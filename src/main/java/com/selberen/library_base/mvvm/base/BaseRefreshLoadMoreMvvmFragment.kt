/*
 * initView binds the refresh layout with the view lifecycle as owner, so its observers end with
 * the view, and keeps the layout in srl. Unlike the activity, initLoadMoreListData has no default
 * here, so each subclass must supply it.
 */
package com.selberen.library_base.mvvm.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A list fragment with pull-to-refresh and load-more on getRefreshLayout().
 */
abstract class BaseRefreshLoadMoreMvvmFragment<VM : BaseRefreshLoadMoreViewModel<out BaseRepository, *>, DB : ViewDataBinding> :
    BaseMvvmFragment<VM, DB>(), IRefreshLoadMorePage {

    var srl: SmartRefreshLayout? = null
        private set

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        srl = bindRefreshLoadMore(viewLifecycleOwner, viewModel)
    }

    override fun onLoadMoreSuccess(start: Int, count: Int) = defaultLoadMoreSuccess(srl, start, count)
}

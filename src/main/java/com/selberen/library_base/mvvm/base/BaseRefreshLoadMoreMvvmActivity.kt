/*
 * initView binds the refresh layout to the view model, which BaseMvvmActivity has already made by
 * then, and keeps the layout in srl.
 */
package com.selberen.library_base.mvvm.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A list activity with pull-to-refresh and load-more on getRefreshLayout().
 */
abstract class BaseRefreshLoadMoreMvvmActivity<VM : BaseRefreshLoadMoreViewModel<out BaseRepository, *>, DB : ViewDataBinding> :
    BaseMvvmActivity<VM, DB>(), IRefreshLoadMorePage {

    var srl: SmartRefreshLayout? = null
        /**
         * Null until initView runs; defaultLoadMoreSuccess accepts a null layout.
         */
        private set

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        srl = bindRefreshLoadMore(this, viewModel)
    }

    /**
     * Empty by default, so a new rlmlst only ends the load-more.
     */
    override fun initLoadMoreListData() {}

    override fun onLoadMoreSuccess(start: Int, count: Int) = defaultLoadMoreSuccess(srl, start, count)
}

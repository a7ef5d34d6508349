/*
 * getRootView inflates getLayoutId() through DataBindingUtil, so the binding exists before
 * BaseActivity wraps it and sets it as the content. initOnCreate then makes the view model and
 * connects its load state before the subclass hooks run.
 */
package com.selberen.library_base.mvvm.base

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selberen.library_base.base.BaseActivity

/**
 * An activity on a data-binding layout (getLayoutId) and a view model (the first type argument).
 * Order: initView, then isInit, initObserver and onGetData.
 */
abstract class BaseMvvmActivity<VM : BaseViewModel<out BaseRepository>, DB : ViewDataBinding> : BaseActivity() {

    private lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    lateinit var databinding: DB

    override fun getRootView(): View? {
        databinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        // Lets the binding's LiveData expressions follow the activity's lifecycle.
        databinding.lifecycleOwner = this
        return databinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun initOnCreate(savedInstanceState: Bundle?) {
        initStatusBar(savedInstanceState)
        // Set before initView so that initView can read viewModel. typeArgument reads the runtime
        // class's direct superclass, whose first type argument must be a class.
        mViewModel = ViewModelProvider(this)[typeArgument<ViewModel>(this, 0)] as VM
        initView(savedInstanceState)
        observeLoadState(this, mViewModel)
        mViewModel.isInit = true
        initObserver()
        onGetData()
    }

    protected open fun initObserver() {}

    open fun onGetData() {}
}

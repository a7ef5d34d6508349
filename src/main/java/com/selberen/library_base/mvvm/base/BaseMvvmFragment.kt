/*
 * getRootView inflates the data-binding layout. onViewCreated makes the view model and binds to
 * the view lifecycle before calling the base, so initView can use both; it then observes load
 * state and runs the hooks.
 */
package com.selberen.library_base.mvvm.base

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selberen.library_base.base.BaseFragment

/**
 * A fragment on a data-binding layout (getLayoutId) and a view model (the first type argument).
 * Order: initView, then isInit, initObserver and onGetData.
 */
abstract class BaseMvvmFragment<VM : BaseViewModel<out BaseRepository>, DB : ViewDataBinding> : BaseFragment() {

    lateinit var viewModel: VM

    lateinit var databinding: DB

    /**
     * False until onViewCreated has run; reading viewModel before then throws.
     */
    fun isViewModelInitialized(): Boolean = ::viewModel.isInitialized

    override fun getRootView(): View? {
        databinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        return databinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the fragment, not its view, so a recreated view gets the same view model.
        viewModel = ViewModelProvider(this)[typeArgument<ViewModel>(this, 0)] as VM
        // Binding updates follow the view's lifecycle and stop when the view is destroyed.
        databinding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
        observeLoadState(viewLifecycleOwner, viewModel)
        viewModel.isInit = true
        initObserver()
        onGetData()
    }

    protected open fun initObserver() {}

    open fun onGetData() {}
}

package com.selberen.library_base.mvvm.base

import androidx.lifecycle.LifecycleOwner

import com.selberen.library_base.base.IBasePage

/**
 * Shows the view model's load state on the page, and its loading dialog when the page asks for
 * one (isNeedShowLoadingDialog).
 */
fun IBasePage.observeLoadState(owner: LifecycleOwner, viewModel: BaseViewModel<*>) {
    viewModel.state.observe(owner) { state ->
        when (state) {
            BaseViewModel.LoadState.LOADING -> onLoading()
            BaseViewModel.LoadState.LOAD_SUCCESS -> onLoadSuccess()
            BaseViewModel.LoadState.LOAD_ERROR -> onLoadError(viewModel.error!!)
            BaseViewModel.LoadState.LOAD_NO_NETWORK -> onLoadNoNetwork()
            BaseViewModel.LoadState.LOAD_CONNECT_ERROR -> onLoadConnectError()
            BaseViewModel.LoadState.LOAD_NO_DATA -> onLoadNoData()
            BaseViewModel.LoadState.LOAD_TIMEOUT -> onLoadTimeOut()
            else -> {}
        }
    }
    viewModel.dialogState.observe(owner) {
        if (!isNeedShowLoadingDialog()) return@observe
        if (it) showLoadingDialog() else hideLoadingDialog()
    }
}

/**
 * The view model of a page's type argument at index, made by the default factory.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> typeArgument(page: Any, index: Int): Class<VM> =
    (page.javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[index] as Class<VM>

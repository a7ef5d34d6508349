package com.selberen.library_base.interfaces

/**
 * The load states a page shows, and its retry.
 */
interface ILoadData {
    fun onLoading()

    fun onLoadSuccess()

    fun onLoadError(error: Throwable)

    fun onLoadNoNetwork()

    fun onLoadConnectError()

    fun onLoadNoData()

    fun onLoadTimeOut()

    fun onRetry()
}

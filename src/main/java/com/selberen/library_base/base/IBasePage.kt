/*
 * Declares what a page must supply to the base classes: its layout id and root view, whether to
 * show a load state or a loading dialog, and a background colour, layout id and tip text for each
 * load outcome (error, no network, connection error, no data, timeout). After the matching state
 * view is inflated, the page gets it through the on…Inflate callbacks. It also combines data
 * loading, app lifecycle, screen adaptation and window-insets contracts.
 */
package com.selberen.library_base.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.selberen.library_base.interfaces.IAppLifecycle
import com.selberen.library_base.interfaces.ILoadData
import me.jessyan.autosize.internal.CustomAdapt

/**
* 页面基类
*/
interface IBasePage : ILoadData, IAppLifecycle, CustomAdapt, IOnApplyWindowInsetsCall {

    fun getLayoutId(): Int

    fun getRootView(): View?

    fun isNeedShowLoad():Boolean
    /**
    * 需要显示Dialog
    */
    fun isNeedShowLoadingDialog():Boolean

    fun getLoadBackgroundColor(): Int

    fun getLoadErrorLayoutId(): Int

    fun getLoadNoNetworkLayoutId(): Int

    fun getLoadConnectErrorLayoutId(): Int

    fun getLoadNoDataLayoutId(): Int

    fun getLoadTimeoutLayoutId(): Int

    fun getLoadErrorTip(): String

    fun getLoadNoNetworkTip(): String

    fun getLoadConnectErrorTip(): String

    fun getLoadNoDataTip(): String

    fun getLoadTimeOutTip(): String

    /**
     * 显示加载Dialog
     */
    fun showLoadingDialog(canCancel: Boolean = true)

    /**
     * 设置加载Dialog进度
     */
    fun setLoadingDialogProgress(progress: Int)

    /**
     * 隐藏加载Dialog
     */
    fun hideLoadingDialog()

    /**
    * 初始化View
    */
    fun initView(savedInstanceState: Bundle?)

    /**
    * View创建结束
    */
    fun onRootViewPost()

    /**
    * 加载错误View
    */
    fun onLoadErrorInflate(view: View)

    /**
    * 无网络
    */
    fun onLoadNoNetworkInflate(view: View)

    /**
    * 连接错误View
    */
    fun onLoadConnectErrorInflate(view: View)

    /**
    * 加载无数据View
    */
    fun onLoadNoDataInflate(view: View)

    /**
    * 加载超时View
    */
    fun onLoadTimeoutInflate(view: View)

    /**
     * The annotations only take effect if the page is registered as a lifecycle observer; ON_START
     * then maps to foreground and ON_STOP to background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onAppForeGround() {
        // The qualified super call runs the default body declared in IAppLifecycle.
        super<IAppLifecycle>.onAppForeGround()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onAppBackGround() {
        super<IAppLifecycle>.onAppBackGround()
    }
}

/*
 * Adds a view model and load-state handling to a Compose activity. initOnCreate sets up the status
 * bar and Compose content, builds the view model from the class's generic argument, and calls
 * initView. It then marks the view model initialised, registers observers and flow collectors, and
 * optionally fetches data. The view model's state LiveData drives the load-state callbacks, and
 * dialogState shows or hides the loading dialog.
 */
package com.selberen.library_base.compose

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.base.BaseViewModel
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.launch

abstract class BaseComposeMvvmActivity<VM: BaseViewModel<out BaseRepository>> : BaseComposeActivity() {

    lateinit var viewModel: VM

    /**
     * Lets callers check whether the view model has been assigned before touching it.
     */
    fun isViewModelInitialized():Boolean{
        return ::viewModel.isInitialized
    }

    override fun initOnCreate(savedInstanceState: Bundle?) {
        initStatusBar(savedInstanceState)
        // The view model class is taken from the first type argument of the direct superclass. For
        // example, class A : BaseComposeMvvmActivity<MyVM>() yields MyVM, and ViewModelProvider
        // reuses the same instance across configuration changes.
        viewModel = ViewModelProvider(this)[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>]
        // Without a root view, none of the later steps run: no initView, no observers, no data
        // fetch.
        mRootView ?: return
        initView(savedInstanceState)
        viewModel.isInit = true
        initObserver()
        initFlowCollect()
        // onRetry also calls onGetData, so a retry repeats the initial fetch.
        if (isInitViewGetData()){
            onGetData()
        }
    }

    /**
     * 初始化时是否获取数据
     */
    protected open fun isInitViewGetData():Boolean{
        return true
    }

    override fun onRetry() {
        onGetData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        viewModel.state.observe(this) { state ->
            when (state) {
                BaseViewModel.LoadState.LOADING -> {
                    onLoading()
                }
                BaseViewModel.LoadState.LOAD_SUCCESS -> {
                    onLoadSuccess()
                }
                BaseViewModel.LoadState.LOAD_ERROR -> {
                    // The LOAD_ERROR state requires viewModel.error to be set already.
                    onLoadError(viewModel.error!!)
                }
                BaseViewModel.LoadState.LOAD_NO_NETWORK -> {
                    onLoadNoNetwork()
                }
                BaseViewModel.LoadState.LOAD_CONNECT_ERROR -> {
                    onLoadConnectError()
                }
                BaseViewModel.LoadState.LOAD_NO_DATA -> {
                    onLoadNoData()
                }
                BaseViewModel.LoadState.LOAD_TIMEOUT -> {
                    onLoadTimeOut()
                }
                else->{
                }
            }
        }
        viewModel.dialogState.observe(this) {
            if (it) {
                // Uses the default canCancel of true.
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    /**
     * 初始化ViewModel属性变更 Observer
     */
    protected open fun initObserver(){
    }

    /**
     * 初始化ViewModel SharedFlow Collect
     */
    protected open fun initFlowCollect(){
    }

    /**
     * 获取数据
     */
    protected open fun onGetData(){
    }

    /**
     * Flow Collect
     */
    protected open fun collectOn(lifecycleSate:Lifecycle.State = Lifecycle.State.STARTED,block:suspend () ->Unit){
        // repeatOnLifecycle runs block each time the lifecycle reaches lifecycleSate and cancels
        // it when it drops below. With STARTED, the block starts on onStart, is cancelled on
        // onStop, and restarts on the next onStart.
        lifecycleScope.launch {
            repeatOnLifecycle(lifecycleSate) {
                block()
            }
        }
    }
}

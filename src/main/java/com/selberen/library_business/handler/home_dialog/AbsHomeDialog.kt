/*
 * Chains home-screen dialog handlers. handleShowDialog runs needShowDialog on an io thread and
 * reads the answer on the main thread. It then shows this dialog or hands off to the handler
 * linked with setNextDialog, which must be set before the chain starts.
 */
package com.selberen.library_business.handler.home_dialog

import android.content.Context

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * desc   : 首页弹窗处理基类
 */
abstract class AbsHomeDialog(protected val context: Context) {
    // 判断是否需要显示弹窗
    abstract fun needShowDialog(): Observable<Boolean>

    // 优先级
    abstract fun getPriority(): Int

    // 显示弹窗
    abstract fun showDialog()

    // 下一个弹窗
    private var nextDialog: AbsHomeDialog? = null

    fun setNextDialog(dialog: AbsHomeDialog) {
        nextDialog = dialog
    }

    protected fun getNextDialog(): AbsHomeDialog? = nextDialog

    open fun handleShowDialog() {
        val observable = needShowDialog()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            if (it) {
                showDialog()
                // 同优先级的下一个弹窗一并显示
                nextDialog?.apply {
                    // Once a dialog shows, the chain continues only into a next handler of equal
                    // priority; otherwise it stops here.
                    if (getPriority() == this@AbsHomeDialog.getPriority()) {
                        this.handleShowDialog()
                    }
                }
            } else {
                nextDialog?.handleShowDialog()
            }
        }, {
            it.printStackTrace()
        })
    }

}

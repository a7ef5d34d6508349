/*
 * Always answers false, so handleShowDialog skips to the next handler and the chain never shows
 * the no-network message dialog built in showDialog.
 */
package com.selberen.library_business.handler.home_dialog

import android.content.Context

import com.selberen.library_common.ui.dialog.CustomDialog

import io.reactivex.Observable

/**
 * desc   : 无网络通道弹窗处理类
 */
class NoNetWorkDialog(context: Context) : AbsHomeDialog(context) {

    override fun needShowDialog() = Observable.just(false)

    override fun showDialog() {
        CustomDialog.Companion.Builder(context).setDialogMsg("当前无网络连接").create().show()
    }

    override fun getPriority() = 996

}

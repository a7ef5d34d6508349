/*
 * Takes priority 997 in the chain but always answers false, so control passes straight to the next
 * handler.
 */
package com.selberen.library_business.handler.home_dialog

import android.content.Context

import io.reactivex.Observable

/**
 * desc   : 当前系统时间异常提示弹窗处理类
 */
class CurrentTimeErrorDialog(context: Context) : AbsHomeDialog(context) {

    override fun needShowDialog() = Observable.just(false)

    override fun showDialog() {

    }

    override fun getPriority() = 997

}

/*
 * Sits at priority 998 and always answers false, so the chain passes on to the next handler;
 * showDialog does nothing.
 */
package com.selberen.library_business.handler.home_dialog

import android.content.Context

import io.reactivex.Observable

/**
 * desc   : 挤下线提示登录弹窗处理类
 */
class SqueezeAccountLoginDialog(context: Context) : AbsHomeDialog(context) {

    override fun needShowDialog() = Observable.just(false)

    override fun showDialog() {

    }

    override fun getPriority() = 998

}

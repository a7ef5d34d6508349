/*
 * Callback contract for components that react when a LoginSuccessEvent is delivered to them.
 */
package com.selberen.library_business.proxy.login

interface IOnLoginSuccessEventListener {
    /** 收到登录事件 */
    fun onLoginSuccessEvent(event: LoginSuccessEvent)
}

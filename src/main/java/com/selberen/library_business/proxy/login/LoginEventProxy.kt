/*
 * Broadcasts login success on the default EventBus, so subscribers need no reference to the
 * caller.
 */
package com.selberen.library_business.proxy.login

import org.greenrobot.eventbus.EventBus

class LoginEventProxy {
    companion object {
        /** 发送登录成功事件 */
        @JvmStatic
        fun postLoginSuccessEvent() {
            EventBus.getDefault().post(LoginSuccessEvent())
        }
    }
}

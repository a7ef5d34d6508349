/*
 * Static helpers that post main-screen navigation events on the default EventBus. Each call builds
 * a fresh event object, and only subscribers registered at that moment receive it. The
 * bottom-navigation event carries the caller's boolean through unchanged.
 */
package com.selberen.library_business.proxy.main

import org.greenrobot.eventbus.EventBus

class MainEventProxy {
    companion object {
        /**
         * 到书架界面 事件
         */
        @JvmStatic
        fun postToMyBookShelfEvent() {
            EventBus.getDefault().post(ToMyBookShelfEvent())
        }

        /**
         * 隐藏底部导航栏事件
         */
        @JvmStatic
        fun postHideBottomNavigationEvent(isHide: Boolean) {
            EventBus.getDefault().post(HideBottomNavigationEvent(isHide))
        }

        /**
         * 返回到主界面 事件
         */
        @JvmStatic
        fun postToHomeEvent() {
            EventBus.getDefault().post(ToHomeEvent())
        }
    }
}

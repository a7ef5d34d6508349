package com.selberen.library_business.helper

import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SmartRefreshHelper {
    companion object {
        /**
         * The header and footer that every SmartRefreshLayout of the app gets.
         */
        @JvmStatic
        fun init() {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator())
        }
    }
}

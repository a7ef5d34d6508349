/*
 * Supplies the refresh layout with its default load-more footer: the library's classic footer with
 * 20-unit icons and a transparent background, so the host view's background shows through.
 */
package com.selberen.library_business.helper

import android.content.Context
import android.graphics.Color
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/**
 *  底部样式
 */
class ClassicsFooterCreator: DefaultRefreshFooterCreator{
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        //指定为经典Footer
        return ClassicsFooter(context).setDrawableSize(20f).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

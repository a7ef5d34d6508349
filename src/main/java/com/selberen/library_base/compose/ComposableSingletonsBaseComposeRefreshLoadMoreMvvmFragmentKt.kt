/*
 * Provides a pair of reusable composable lambdas keyed on an UltraSwipeRefreshState: a header that
 * takes the primary color resource and a classic footer. Each is created once on the object and
 * shared by all callers.
 */
package com.selberen.library_base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.selberen.library_common.R
import com.selberen.library_compose_refresh.UltraSwipeRefreshState
import com.selberen.library_compose_refresh.indicator.SwipeRefreshHeader
import com.selberen.library_compose_refresh.indicator.classic.ClassicRefreshFooter

/**
 * BaseComposeRefreshLoadMoreMvvmFragment 使用的默认刷新头部（lambda-1，颜色取 primary）和底部（lambda-2）。
 */
internal object ComposableSingletonsBaseComposeRefreshLoadMoreMvvmFragmentKt {

    /**
     * Because colorResource runs inside the lambda, the color is looked up again on each
     * composition rather than fixed at creation.
     */
    @JvmField
    val `lambda-1`: @Composable (UltraSwipeRefreshState) -> Unit = {
        SwipeRefreshHeader(refreshState = it, primaryColor = colorResource(R.color.primary))
    }

    /**
     * The footer receives just the state and no color, so its look comes from
     * ClassicRefreshFooter's defaults.
     */
    @JvmField
    val `lambda-2`: @Composable (UltraSwipeRefreshState) -> Unit = {
        ClassicRefreshFooter(refreshState = it)
    }
}

package com.selberen.library_base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.selberen.library_common.R
import com.selberen.library_compose_refresh.UltraSwipeRefreshState
import com.selberen.library_compose_refresh.indicator.SwipeRefreshHeader

/**
 * BaseComposeRefreshLoadMoreMvvmActivity 使用的默认刷新头部，颜色取 primary。
 */
internal object ComposableSingletonsBaseComposeRefreshLoadMoreMvvmActivityKt1 {

    /**
     * Created once and shared; primary is looked up during composition, so it follows the current
     * resources.
     */
    @JvmField
    val `lambda-1`: @Composable (UltraSwipeRefreshState) -> Unit = {
        SwipeRefreshHeader(refreshState = it, primaryColor = colorResource(R.color.primary))
    }
}

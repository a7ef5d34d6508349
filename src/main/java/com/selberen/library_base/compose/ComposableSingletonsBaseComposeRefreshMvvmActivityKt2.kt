package com.selberen.library_base.compose

import androidx.compose.runtime.Composable
import com.selberen.library_compose_refresh.UltraSwipeRefreshState
import com.selberen.library_compose_refresh.indicator.classic.ClassicRefreshFooter

/**
 * BaseComposeRefreshMvvmActivity 使用的默认刷新底部。
 */
internal object ComposableSingletonsBaseComposeRefreshMvvmActivityKt2 {

    @JvmField
    val `lambda-2`: @Composable (UltraSwipeRefreshState) -> Unit = {
        ClassicRefreshFooter(refreshState = it)
    }
}

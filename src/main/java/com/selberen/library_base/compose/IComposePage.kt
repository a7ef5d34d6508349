/*
 * A page whose whole content is drawn by ComposeRootView.
 */
package com.selberen.library_base.compose

import androidx.compose.runtime.Composable

interface IComposePage {
    @Composable
    fun ComposeRootView()
}

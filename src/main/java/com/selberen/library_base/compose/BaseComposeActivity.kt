/*
 * Sets up a Compose-based activity. It uses a fixed layout holding a ComposeView and fills that
 * view with the page's ComposeRootView while the status bar is being set up.
 */
package com.selberen.library_base.compose

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.selberen.library_base.R
import com.selberen.library_base.base.BaseActivity

abstract class BaseComposeActivity: BaseActivity(), IComposePage {

    /**
     * Exposes the activity itself as context, for code inside composables.
     */
    protected val context: Activity get() = this

    override fun getLayoutId(): Int {
        return R.layout.base_activity_compose
    }

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        // If no root view was created, no Compose content is set.
        mRootView ?: return
        // The base layout is expected to contain a ComposeView with id base_compose.
        mRootView!!.findViewById<ComposeView>(R.id.base_compose).setContent {
            ComposeRootView()
        }
    }
}

/*
 * Sets up a Compose-based fragment. It uses a fixed layout holding a ComposeView and fills it with
 * ComposeRootView once the base fragment has created its view.
 */
package com.selberen.library_base.compose

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.selberen.library_base.R
import com.selberen.library_base.base.BaseFragment

abstract class BaseComposeFragment : BaseFragment(), IComposePage {

    override fun getLayoutId(): Int {
        return R.layout.base_fragment_compose
    }

    override fun initOnCreateView(): View? {
        val view = super.initOnCreateView()
        // If the base class produced no root view, its result is returned as is and no content is
        // set.
        mRootView ?: return view
        mRootView!!.findViewById<ComposeView>(R.id.base_compose).setContent {
            ComposeRootView()
        }
        return view
    }
}

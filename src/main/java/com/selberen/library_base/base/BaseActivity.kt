package com.selberen.library_base.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.selberen.library_common.util.StatusBarUtil

/**
 * Base of the app's activities. onCreate sets the root view (getRootView(), else getLayoutId()
 * inflated; a layout id of 0 means no root view) as the content, then runs initOnCreate.
 */
abstract class BaseActivity : AppCompatActivity(), BasePage {

    protected var mRootView: View? = null

    override val loadStateFrame = BasePage.LoadStateFrame(this)

    override val loadingDialog = BasePage.PageLoadingDialog()

    override fun getPageContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(this)
        mRootView = getRootView() ?: if (getLayoutId() != 0) layoutInflater.inflate(getLayoutId(), null) else null
        mRootView?.let {
            setContentView(loadStateFrame.wrap(it))
            it.post { onRootViewPost() }
        }
        initOnCreate(savedInstanceState)
    }

    protected open fun initOnCreate(savedInstanceState: Bundle?) {
        initStatusBar(savedInstanceState)
        mRootView ?: return
        initView(savedInstanceState)
    }

    /**
     * An immersive page draws under a transparent status bar; isCalculateHearBarHeight then keeps
     * its content below the bar.
     */
    open fun initStatusBar(savedInstanceState: Bundle?) {
        if (!isImmerseStatusBar()) return
        StatusBarUtil.setTransparentStatusBar(this)
        if (isCalculateHearBarHeight()) {
            mRootView?.apply {
                setPadding(paddingLeft, paddingTop + StatusBarUtil.getStatusBarHeight(this@BaseActivity), paddingRight, paddingBottom)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    open fun isImmerseStatusBar(): Boolean = false

    open fun isCalculateHearBarHeight(): Boolean = false

    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
    }
}

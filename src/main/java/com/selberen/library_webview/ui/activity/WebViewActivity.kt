/*
 * Builds its content view in code. getRootView creates a WebView with JavaScript on, initView
 * loads the url extra into it, and onDestroy destroys it.
 */
package com.selberen.library_webview.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.selberen.library_base.base.BaseActivity

/**
 * Shows the page at the "url" extra; links open in the same view.
 */
open class WebViewActivity : BaseActivity() {

    protected var mWebView: WebView? = null

    override fun getLayoutId(): Int = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun getRootView(): View? {
        mWebView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        return mWebView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without the extra, nothing is loaded and the page stays blank.
        intent.getStringExtra(URL)?.let { mWebView?.loadUrl(it) }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still alive.
        mWebView?.destroy()
        super.onDestroy()
    }

    companion object {
        const val URL = "url"
    }
}

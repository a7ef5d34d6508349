/*
 * Builds the fragment's view in onCreateView from getRootView() or the inflated getLayoutId()
 * layout, wrapped by loadStateFrame when the page shows load states. In onViewCreated the fragment
 * observes its view lifecycle, runs initView and posts onRootViewPost to the view.
 */
package com.selberen.library_base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment


/**
 * Base of the app's fragments. Its view is the root view (getRootView(), else getLayoutId()
 * inflated; 0 means none); initView runs once the view is created.
 */
abstract class BaseFragment : Fragment(), BasePage {

    private var TAG: String = javaClass.simpleName

    @JvmField
    protected var mRootView: View? = null

    override val loadStateFrame = BasePage.LoadStateFrame(this)

    override val loadingDialog = BasePage.PageLoadingDialog()

    override fun getPageContext(): Context = requireContext()

    fun setTAG(tag: String) {
        TAG = tag
    }

    /**
     * With the default 0 and no getRootView() override, onCreateView returns null and the fragment
     * has no view.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initOnCreateView()
    }

    open fun initOnCreateView(): View? {
        mRootView = getRootView() ?: if (getLayoutId() != 0) layoutInflater.inflate(getLayoutId(), null) else null
        return mRootView?.let { loadStateFrame.wrap(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle, not the fragment's, so observation ends with each destroyed
        // view.
        viewLifecycleOwner.lifecycle.addObserver(this)
        mRootView ?: return
        initView(savedInstanceState)
        view.post { onRootViewPost() }
    }

    override fun initView(savedInstanceState: Bundle?) {}
}

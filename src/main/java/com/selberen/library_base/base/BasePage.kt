package com.selberen.library_base.base

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.selberen.library_base.R
import com.selberen.library_common.ui.dialog.LoadingDialog

/**
 * What BaseActivity and BaseFragment share: the default of each IBasePage member, and the
 * load-state views. A page that needs them (isNeedShowLoad) gets its content wrapped in a frame;
 * each state's view is inflated into it on first use, with its tip in tv_msg and btn_retry
 * calling onRetry, and is shown alone; success hides them all. The loading dialog is made on
 * first use.
 */
interface BasePage : IBasePage {

    /** The frame that holds the content and the state views; null when no state view is needed. */
    val loadStateFrame: LoadStateFrame

    val loadingDialog: PageLoadingDialog

    fun getPageContext(): Context

    override fun getRootView(): View? = null

    override fun isNeedShowLoad(): Boolean = false

    override fun isNeedShowLoadingDialog(): Boolean = false

    override fun getLoadBackgroundColor(): Int = Color.WHITE

    override fun getLoadErrorLayoutId(): Int = R.layout.base_stub_error

    override fun getLoadNoNetworkLayoutId(): Int = R.layout.base_stub_no_network

    override fun getLoadConnectErrorLayoutId(): Int = R.layout.base_stub_connect_error

    override fun getLoadNoDataLayoutId(): Int = R.layout.base_stub_nodata

    override fun getLoadTimeoutLayoutId(): Int = R.layout.base_stub_timeout

    override fun getLoadErrorTip(): String = "加载失败，请重试"

    override fun getLoadNoNetworkTip(): String = getPageContext().getString(R.string.network_no_network)

    override fun getLoadConnectErrorTip(): String = getPageContext().getString(R.string.network_connect_error)

    override fun getLoadNoDataTip(): String = "暂无数据"

    override fun getLoadTimeOutTip(): String = getPageContext().getString(R.string.network_connect_timeout)

    override fun onRootViewPost() {}

    override fun onLoadErrorInflate(view: View) {}

    override fun onLoadNoNetworkInflate(view: View) {}

    override fun onLoadConnectErrorInflate(view: View) {}

    override fun onLoadNoDataInflate(view: View) {}

    override fun onLoadTimeoutInflate(view: View) {}

    override fun onLoading() = loadStateFrame.show(R.layout.base_stub_loading, null) {}

    override fun onLoadSuccess() = loadStateFrame.show(0, null) {}

    override fun onLoadError(error: Throwable) =
        loadStateFrame.show(getLoadErrorLayoutId(), getLoadErrorTip(), ::onLoadErrorInflate)

    override fun onLoadNoNetwork() =
        loadStateFrame.show(getLoadNoNetworkLayoutId(), getLoadNoNetworkTip(), ::onLoadNoNetworkInflate)

    override fun onLoadConnectError() =
        loadStateFrame.show(getLoadConnectErrorLayoutId(), getLoadConnectErrorTip(), ::onLoadConnectErrorInflate)

    override fun onLoadNoData() = loadStateFrame.show(getLoadNoDataLayoutId(), getLoadNoDataTip(), ::onLoadNoDataInflate)

    override fun onLoadTimeOut() =
        loadStateFrame.show(getLoadTimeoutLayoutId(), getLoadTimeOutTip(), ::onLoadTimeoutInflate)

    override fun onRetry() {}

    override fun showLoadingDialog(canCancel: Boolean) = loadingDialog.show(getPageContext(), canCancel)

    override fun setLoadingDialogProgress(progress: Int) = loadingDialog.setProgress(progress)

    override fun hideLoadingDialog() = loadingDialog.hide()

    override fun isBaseOnWidth(): Boolean = true

    override fun getSizeInDp(): Float = 0f

    /** The page's loading dialog, made on first use. */
    class PageLoadingDialog {
        private var dialog: LoadingDialog? = null

        fun show(context: Context, canCancel: Boolean) {
            val dialog = dialog ?: LoadingDialog(context).also { dialog = it }
            dialog.setCancelable(canCancel)
            if (!dialog.isShowing) dialog.show()
        }

        fun setProgress(progress: Int) {
            dialog?.setProgress(progress)
        }

        fun hide() {
            dialog?.dismiss()
        }
    }

    class LoadStateFrame(private val page: BasePage) {
        var frame: FrameLayout? = null
            private set
        private val stateViews = LinkedHashMap<Int, View>()

        /**
         * The content, in a frame when the page shows load states.
         */
        fun wrap(content: View): View {
            if (!page.isNeedShowLoad()) return content
            frame = FrameLayout(content.context).apply { addView(content) }
            return frame!!
        }

        /**
         * Shows the state view of layoutId alone (0 shows none); onInflate runs once, when it is
         * first inflated.
         */
        fun show(layoutId: Int, tip: String?, onInflate: (View) -> Unit) {
            val frame = frame ?: return
            stateViews.values.forEach { it.visibility = View.GONE }
            if (layoutId == 0) return
            val view = stateViews.getOrPut(layoutId) {
                LayoutInflater.from(frame.context).inflate(layoutId, frame, false).also {
                    it.setBackgroundColor(page.getLoadBackgroundColor())
                    it.isClickable = true
                    it.findViewById<View>(R.id.btn_retry)?.setOnClickListener { page.onRetry() }
                    frame.addView(it)
                    onInflate(it)
                }
            }
            if (tip != null) view.findViewById<TextView>(R.id.tv_msg)?.text = tip
            view.visibility = View.VISIBLE
        }
    }
}

/*
 * Passes CSJ express-ad render results on to an AdvertHelper render listener with the same
 * arguments, so failure and success reach the caller unchanged; click and show events are dropped.
 */
package com.selberen.library_business.helper

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class CsjXxlRenderInteractionListener(private val listener: AdvertHelper.IAdvertRenderListener): TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View, type: Int) {
    }

    override fun onAdShow(view: View, type: Int) {
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
        listener.onRenderFail(view, msg, code)
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        listener.onRenderSuccess(view, width, height)
    }
}

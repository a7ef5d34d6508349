/*
 * Fills an in-feed container with the first CSJ express ad, rendered through AdvertHelper. Render
 * success replaces the container's content with the view and shows it. A load error or a render
 * failure clears and hides the container and calls the optional error lambda, while a dislike
 * choice clears and hides it with no callback. Success is never reported to the caller.
 */
package com.selberen.library_business.helper

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.selberen.library_common.helper.ViewHelper

class CsjXxlExpressAdListener(private val adContainer: FrameLayout, private val onError: (() -> Unit)?, private val activity: Activity): AdvertHelper.INativeExpressAdListener {
    override fun onError(code: Int, msg: String) {
        adContainer.removeAllViews()
        ViewHelper.setVisibility(false, adContainer)

        onError?.invoke()
    }

    override fun onNativeExpressAdLoad(adViews: List<Any>) {
        AdvertHelper.renderXxlAdView_CSJ(activity, adViews[0], object : AdvertHelper.IAdvertRenderListener {
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                adContainer.removeAllViews()
                ViewHelper.setVisibility(false, adContainer)

                onError?.invoke()
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                adContainer.removeAllViews()
                ViewHelper.setVisibility(true, adContainer)
                // Views are removed first, so repeated renders leave at most one ad in the
                // container.
                adContainer.addView(view)
            }

            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onDislikeReasonSelected(position: Int, value: String?, enforce: Boolean) {
                adContainer.removeAllViews()
                ViewHelper.setVisibility(false, adContainer)
            }
        })
    }
}

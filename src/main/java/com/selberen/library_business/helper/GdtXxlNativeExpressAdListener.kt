/*
 * Shows a GDT in-feed express ad in a container. The first loaded view goes to AdvertHelper for
 * rendering, and only render success puts it into the container and shows it. A no-ad result or a
 * render failure clears and hides the container and calls the optional error lambda, and closing
 * clears and hides it silently.
 */
package com.selberen.library_business.helper

import android.view.View
import android.widget.FrameLayout
import com.selberen.library_common.helper.ViewHelper

class GdtXxlNativeExpressAdListener(private val adContainer: FrameLayout, private val onError: (() -> Unit)?): AdvertHelper.IGDTNativeExpressADListener {
    override fun onNoAD(code: Int, msg: String) {
        adContainer.removeAllViews()
        ViewHelper.setVisibility(false, adContainer)

        onError?.invoke()
    }

    override fun onADLoaded(adViews: List<View>) {
        AdvertHelper.renderXxlAdView_GDT(adViews[0])
    }

    override fun onRenderFail(adView: View) {
        adContainer.removeAllViews()
        ViewHelper.setVisibility(false, adContainer)

        onError?.invoke()
    }

    override fun onRenderSuccess(adView: View) {
        adContainer.removeAllViews()
        // After any earlier ad is cleared, the view is added before the container is made visible.
        adContainer.addView(adView)
        ViewHelper.setVisibility(true, adContainer)
    }

    override fun onADExposure(adView: View) {
    }

    override fun onADClicked(adView: View) {
    }

    override fun onADClosed(adView: View) {
        adContainer.removeAllViews()
        ViewHelper.setVisibility(false, adContainer)
    }

    override fun onADLeftApplication(adView: View) {
    }
}

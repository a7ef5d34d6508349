/*
 * Maps GDT unified-banner callbacks onto the common advert listener. An error or a no-ad result
 * clears and hides the container and reports an error with the GDT type constant. A received ad
 * shows the container, and closing clears it, hides it and reports close.
 */
package com.selberen.library_business.helper

import android.widget.FrameLayout
import com.selberen.library_business.bean.advert.AdvertInfoBean
import com.selberen.library_common.helper.ViewHelper

class GdtBannerAdListener(private val adContainer: FrameLayout, private val listener: AdvertHelper.ILoadAdvertCommonListener, private val adHeight: Float): AdvertHelper.IUnifiedBannerADListenerGDT {
    override fun onError(code: Int, msg: String) {
        adContainer.removeAllViews()
        ViewHelper.setVisibility(false, adContainer)

        listener.onError(AdvertInfoBean.ADVERT_TYPE_GDT, code, msg)
    }

    override fun onNoAD(code: Int, msg: String) {
        adContainer.removeAllViews()
        ViewHelper.setVisibility(false, adContainer)

        listener.onError(AdvertInfoBean.ADVERT_TYPE_GDT, code, msg)
    }

    override fun onADReceive() {
        // Only visibility changes here and the container's views are left as they are; the
        // configured height is reported with 2 as the second argument.
        ViewHelper.setVisibility(true, adContainer)

        listener.onSuccess(adHeight.toInt(), 2, null)
    }

    override fun onADClicked() {
    }

    override fun onADClosed() {
        adContainer.removeAllViews()
        ViewHelper.setVisibility(false, adContainer)

        listener.onClose(AdvertInfoBean.ADVERT_TYPE_GDT)
    }

    override fun onADExposure() {
    }

    override fun onADLeftApplication() {
    }
}

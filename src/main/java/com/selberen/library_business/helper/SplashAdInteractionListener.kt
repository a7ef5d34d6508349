package com.selberen.library_business.helper

import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Forwards the close of a CSJ splash ad to the caller's listener; show and click stop here.
 */
class SplashAdInteractionListener(private val listener: AdvertHelper.ICSJSplashAdListener) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd?) {}

    override fun onSplashAdClick(ad: CSJSplashAd?) {}

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        listener.onSplashAdClose()
    }
}

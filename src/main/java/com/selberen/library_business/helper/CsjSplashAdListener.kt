/*
 * Forwards CSJ splash load and render results to the app's splash listener. Load success and load
 * failure both first reapply AutoSize's global density for the activity. Render success stores the
 * ad in AdvertHelper.mSplashAd and attaches an interaction listener before notifying. Both kinds
 * of failure are reported through onSplashRenderFail.
 */
package com.selberen.library_business.helper

import android.app.Activity
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import me.jessyan.autosize.AutoSize

class CsjSplashAdListener(private val activity: Activity, private val listener: AdvertHelper.ICSJSplashAdListener): TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadSuccess() {
        AutoSize.autoConvertDensityOfGlobal(activity)

        listener.onSplashLoadSuccess()
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        AutoSize.autoConvertDensityOfGlobal(activity)

        // A null error ends the call without notifying the listener.
        if (null == error) return
        listener.onSplashRenderFail(error.code, error.msg)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        AdvertHelper.mSplashAd = ad
        //设置SplashView的交互监听器
        ad.setSplashAdListener(SplashAdInteractionListener(listener))

        listener.onSplashRenderSuccess()
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        if (null == error) return
        listener.onSplashRenderFail(error.code, error.msg)
    }
}

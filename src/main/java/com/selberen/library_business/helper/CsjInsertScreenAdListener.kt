/*
 * Adapts CSJ interstitial callbacks to three optional lambdas. Success fires when the ad is shown,
 * not on the interface's onSuccess, which does nothing here.
 */
package com.selberen.library_business.helper

/**
 * 穿山甲插屏广告
 */
class CsjInsertScreenAdListener(
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val onClose: (() -> Unit)?
) : AdvertHelper.IInsertScreenAdListener {

    override fun onError(code: Int, msg: String) {
        onError?.invoke()
    }

    override fun onSuccess() {
    }

    override fun onAdShow() {
        onSuccess?.invoke()
    }

    override fun onAdClose() {
        onClose?.invoke()
    }
}

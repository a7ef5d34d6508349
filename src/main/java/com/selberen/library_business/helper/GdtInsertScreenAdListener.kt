/*
 * Adapts GDT interstitial callbacks to optional error, success and close lambdas; here success
 * fires on the interface's onSuccess, while the show callback does nothing.
 */
package com.selberen.library_business.helper

/**
 * 广点通插屏广告
 */
class GdtInsertScreenAdListener(
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val onClose: (() -> Unit)?
) : AdvertHelper.IInsertScreenAdListener {

    override fun onError(code: Int, msg: String) {
        onError?.invoke()
    }

    override fun onSuccess() {
        onSuccess?.invoke()
    }

    override fun onAdShow() {
    }

    override fun onAdClose() {
        onClose?.invoke()
    }
}

/*
 * Adapts CSJ rewarded-video callbacks to two optional lambdas and shows the video through
 * AdvertHelper as soon as it is cached. Load errors and playback errors both call the error
 * lambda, and close does nothing.
 */
package com.selberen.library_business.helper

import android.app.Activity
import android.os.Bundle

/**
 * 穿山甲激励视频
 */
class CsjRewardAdListener(
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val activity: Activity
) : AdvertHelper.IRewardVideoAdListener {

    override fun onError(code: Int, msg: String) {
        onError?.invoke()
    }
    /**
     * Success fires only for a valid reward.
     */
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, bundle: Bundle?) {
        if (isRewardValid) onSuccess?.invoke()
    }

    override fun onVideoError() {
        onError?.invoke()
    }

    override fun onRewardVideoCached() {
        AdvertHelper.showRewardVideoAd(activity)
    }

    override fun onClose() {
    }
}

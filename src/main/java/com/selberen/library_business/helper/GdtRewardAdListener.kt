/*
 * Adapts GDT rewarded-video callbacks to optional success and error lambdas. Once the ad loads, it
 * is shown through AdvertHelper. Any onReward call counts as success whatever the reward map
 * holds, and all other events are ignored.
 */
package com.selberen.library_business.helper

/**
 * 广点通激励视频
 */
class GdtRewardAdListener(
    private val onSuccess: (() -> Unit)?,
    private val onError: (() -> Unit)?
): AdvertHelper.IRewardVideoADListenerGDT {

    override fun onADLoad() {
        AdvertHelper.showRewardAdvert_GDT()
    }

    override fun onVideoCached() {
    }

    override fun onADShow() {
    }

    override fun onReward(reward: Map<String, Any>) {
        onSuccess?.invoke()
    }

    override fun onVideoComplete() {
    }

    override fun onError(code: Int, msg: String) {
        onError?.invoke()
    }

    override fun onADClick() {
    }

    override fun onADExpose() {
    }

    override fun onADClose() {
    }
}

/*
 * Turns the CSJ banner express-ad callbacks into container updates and common-listener events. A
 * load hands the first ad to AdvertHelper for rendering. Render success swaps the view into the
 * container and shows it. A load error, a render failure or a dislike choice each empties and
 * hides the container, then reports an error or a close with the CSJ type constant.
 */
package com.selberen.library_business.helper

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.selberen.library_business.bean.advert.AdvertInfoBean
import com.selberen.library_common.helper.ViewHelper

class CsjBannerExpressAdListener(private val adContainer: FrameLayout, private val listener: AdvertHelper.ILoadAdvertCommonListener, private val activity: Activity, private val adHeight: Float): AdvertHelper.INativeExpressAdListener {
    override fun onError(code: Int, msg: String) {
        adContainer.removeAllViews()
        ViewHelper.setVisibility(false, adContainer)

        listener.onError(AdvertInfoBean.ADVERT_TYPE_CSJ, code, msg)
    }

    override fun onNativeExpressAdLoad(adViews: List<Any>) {
        // Only the first loaded ad is rendered, and any further ads in the list are ignored.
        AdvertHelper.renderBannerAdvert_CSJ(activity, adViews[0], object : AdvertHelper.IAdvertRenderListener {
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                adContainer.removeAllViews()
                ViewHelper.setVisibility(false, adContainer)

                listener.onError(AdvertInfoBean.ADVERT_TYPE_CSJ, code, msg ?: "")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                adContainer.removeAllViews()
                ViewHelper.setVisibility(true, adContainer)
                adContainer.addView(view)

                // Reports the configured adHeight, not the rendered height, with 1 as the second
                // argument; for example, 60.7f truncates to 60.
                listener.onSuccess(adHeight.toInt(), 1, null)
            }

            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onDislikeReasonSelected(position: Int, value: String?, enforce: Boolean) {
                adContainer.removeAllViews()
                ViewHelper.setVisibility(false, adContainer)

                listener.onClose(AdvertInfoBean.ADVERT_TYPE_CSJ)
            }
        })
    }
}

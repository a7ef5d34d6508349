package com.selberen.library_business

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.selberen.library_business.bean.advert.AdvertInfoBean
import com.selberen.library_business.bean.advert.AdvertInfoBean.CodeIdsBean
import com.selberen.library_business.bean.advert.AdvertInfoBean.CodeIdsBean.CodeInfoBean
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.helper.AdvertCoverHelper
import com.selberen.library_business.helper.AdvertHelper
import com.selberen.library_business.helper.CsjRewardAdListener
import com.selberen.stub.ads.AdStandIn

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvertCoverTest {

    private val events = ArrayList<String>()

    private val listener = object : AdvertHelper.ILoadAdvertCommonListener {
        override fun onSuccess(type: Int, height: Int, view: View?) {
            events.add("success $type")
        }

        override fun onError(type: Int, code: Int, msg: String) {
            events.add("error $type $code $msg")
        }

        override fun onClose(type: Int) {
            events.add("close $type")
        }
    }

    private fun load(platform: Int, timeout: Int) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As from a layout, the container has layout params.
        val container = FrameLayout(activity).apply { layoutParams = FrameLayout.LayoutParams(-1, -2) }
        val ids = CodeIdsBean(listOf(CodeInfoBean("csj1", 2f)), listOf(CodeInfoBean("gdt1", 2f), CodeInfoBean("gdt2", 2f)))
        AdvertCoverHelper.loadAdvertByCover(activity, 2, AdvertInfoBean(platform, timeout, false, ids), container, 16f, listener)
    }

    private fun waitMain(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun reset() {
        FunctionConfig.IS_ADVERT_ENABLED = false
        AdStandIn.release()
    }

    @Test
    fun adsStayOffUntilEnabled() {
        load(1, 5)
        waitMain(50)
        assertEquals(listOf<String>(), events)
    }

    @Test
    fun noAdOnOnePlatformFallsBackToTheOther() {
        FunctionConfig.IS_ADVERT_ENABLED = true
        load(1, 5)
        repeat(5) { waitMain(20) }
        // CSJ's only slot has no ad; GDT is tried once, and its answer is the one reported.
        assertEquals(listOf("error 2 ${AdStandIn.NO_AD_CODE} ${AdStandIn.NO_AD_MSG}"), events)
    }

    /** A load with a timeout of two seconds that gets no answers, a second and more after it starts. */
    private fun unansweredFor1300ms(platform: Int) {
        FunctionConfig.IS_ADVERT_ENABLED = true
        AdStandIn.answers = false
        load(platform, 2)
        waitMain(1300)
    }

    @Test
    fun unansweredLoadsTimeOutOnEachPlatform() {
        unansweredFor1300ms(2)
        // GDT timed out after a second; the CSJ fallback has its own timer.
        assertEquals(listOf<String>(), events)
        waitMain(1300)
        assertEquals(listOf("error 1 -1 load advert timeout"), events)
        // the other way round, the timeout is the fallback's own
        events.clear()
        unansweredFor1300ms(1)
        waitMain(1300)
        assertEquals(listOf("error 2 -1 load advert timeout"), events)
    }

    @Test
    fun aLateAnswerOfTheTimedOutPlatformIsDropped() {
        // CSJ has timed out and GDT is asked; then both answer, CSJ late
        unansweredFor1300ms(1)
        AdStandIn.release()
        repeat(5) { waitMain(20) }
        assertEquals(listOf("error 2 ${AdStandIn.NO_AD_CODE} ${AdStandIn.NO_AD_MSG}"), events)
    }

    @Test
    fun aRewardVideoPlaysWithItsListenerAndOnlyAValidRewardCounts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var rewards = 0
        val playing = ArrayList<TTRewardVideoAd.RewardAdInteractionListener?>()
        // a video the SDK has cached; the app's listener shows it at once
        val video = object : TTRewardVideoAd {
            var listener: TTRewardVideoAd.RewardAdInteractionListener? = null
            override fun setRewardAdInteractionListener(listener: TTRewardVideoAd.RewardAdInteractionListener) {
                this.listener = listener
            }
            override fun showRewardVideoAd(activity: Activity) {
                playing.add(listener)
            }
        }
        AdvertHelper.Companion.TTAdNativeRewardVideoAdListener(CsjRewardAdListener(null, { rewards++ }, activity))
            .onRewardVideoCached(video)
        val player = playing.single()!!
        player.onRewardArrived(false, 0, null)
        assertEquals(0, rewards)
        player.onRewardArrived(true, 0, null)
        assertEquals(1, rewards)
    }
}

/*
 * Wraps two ad SDKs, the TTAdSdk (CSJ) one and the GDT one, behind static calls for splash,
 * banner, feed (xxl), reward and interstitial ads. Each loader builds the SDK request and hands
 * results to one of the callback interfaces declared at the bottom. It often does this through a
 * named adapter class that splits SDK error objects into a code and a message and re-applies
 * AutoSize density. Loaded splash, reward and native ads are kept in companion fields. A show call
 * therefore works only after the matching load has stored its ad, and a second load replaces the
 * first. The ...Common methods chain load, render and show, put the result into a caller's
 * container, and add close buttons through the two addXxx helpers.
 */
package com.selberen.library_business.helper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.comm.util.AdError
import com.selberen.library_business.R
import com.selberen.library_common.LibraryCommon
import com.selberen.library_common.helper.ViewHelper
import com.selberen.library_common.util.LogUtil
import com.selberen.library_common.util.PackageUtil
import com.selberen.library_common.util.ScreenUtil
import com.selberen.library_common.util.dp2px
import com.selberen.library_common.util.px2dp
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlin.jvm.JvmStatic
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

/**
 * 穿山甲、广点通广告整合帮助类
 */
class AdvertHelper {

    /**
     * Everything lives in the companion, so callers use static calls. The stored ads (mSplashAd,
     * mSplashADGDT, mTTRewardVideoAd, mRewardVideoADGDT, mAdManagerGDT) and wrTTAdSdk are
     * process-wide, with one slot per kind that each new load or init overwrites.
     */
    companion object {
        /**
         * Passed as the timeout argument of the CSJ splash load in loadSplashAd; no other call
         * here uses it.
         */
        private const val LOAD_AD_TIMEOUT = 3500

        /**
         * 广告类型
         */
        /**开屏广告*/
        const val ADVERT_TYPE_SPLASH = 1
        /**banner广告*/
        const val ADVERT_TYPE_BANNER = 2
        /**信息流广告*/
        const val ADVERT_TYPE_XXL = 3
        /**激励广告*/
        const val ADVERT_TYPE_REWARD = 4
        /**插屏广告*/
        const val ADVERT_TYPE_INSERT_SCREEN = 5

        /**穿山甲sdk初始化回调弱引用*/
        private var wrTTAdSdk: WeakReference<Any?>? = null

        /**
         * 初始化穿山甲sdk
         */
        @JvmStatic
        fun <T> initAdvert(wr: T, advertId: String, callback: ITTAdSdkCallback<T>) {
            // Every loader starts with this guard. On a false result it reports code -1 through
            // the caller's failure callback and returns before any SDK call.
            if (!isAdvertSupport()) {
                callback.onFail(wr, -1, "x86 cpu is not support")
                return
            }
            // Registers the SDK's stub, download and compliance activities on AutoSize's cancel
            // list, so AutoSize leaves their density alone when those screens open. This runs on
            // every call, before the SDK is initialised.
            AutoSizeConfig.getInstance().externalAdaptManager
                    .addCancelAdaptOfActivity(Stub_Activity::class.java)
                    .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
                    .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
                    .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
                    .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
                    .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
                    .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
                    .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
                    .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
                    .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
                    .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
                    .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
                    .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
            // Only appId and useTextureView are set here; the remaining options are chained onto
            // this same builder inside the init call below.
            val ttAdConfig = TTAdConfig.Builder()
                    .appId(advertId)
                    .useTextureView(true)
            // wr is cast to Context for the app name, so T must be a Context subtype at runtime or
            // this line throws ClassCastException. The SDK itself is initialised with
            // LibraryCommon.context, not with wr.
            TTAdSdk.init(LibraryCommon.context, ttAdConfig
                    .appName(PackageUtil.getAppName(wr as Context))
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(false)
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(false)
                    .customController(object : TTCustomController() {})
                    .build())
            // init only configures the SDK, and start begins it. The result comes back through
            // TTAdSdkCallBack, whose constructor has already stored wr in wrTTAdSdk before start
            // is called.
            TTAdSdk.start(TTAdSdkCallBack(wr, callback))
        }

        /**
         * 初始化广点通sdk
         */
        @JvmStatic
        fun initAdvert_GDT(context: Context, appid: String,
                               callback: GDTAdSdkOnStartListener) {
            // An empty appid fails fast with code -1 and skips every GlobalSetting call below, so
            // no privacy settings are applied in that case.
            if (appid.isEmpty()) {
                callback.onError(-1, "advertId cannot be empty")
                return
            }
            // These three flags are all false, and every value written into both maps below is one
            // of them, so each listed key is set to false.
            val enableToConv = false
            val enableToUploadIp = false
            val enableToUploadHiddenId = false
            val convOptimizeInfo = HashMap<String, Boolean>()
            convOptimizeInfo["soate"] = enableToConv
            convOptimizeInfo["hieib"] = enableToUploadHiddenId
            GlobalSetting.setConvOptimizeInfo(convOptimizeInfo) // 关闭可能使用的转化归因功能
            GlobalSetting.setEnableCollectAppInstallStatus(false) // 关闭安装应用列表收集
            val readPrivacyInfo = HashMap<String, Boolean>()
            readPrivacyInfo["android_id"] = enableToConv // 关闭读取android id
            readPrivacyInfo["device_id"] = enableToConv // 关闭读取设备号
            readPrivacyInfo["cell_id"] = enableToConv // 关闭读取基站信息
            readPrivacyInfo["mipaddr"] = enableToUploadIp // 关闭传输 ip
            readPrivacyInfo["wipaddr"] = enableToUploadIp // 关闭传输 ip
            GlobalSetting.setAgreeReadPrivacyInfo(readPrivacyInfo)
            // initWithoutStart followed by start keeps setup apart from start-up, so the
            // GlobalSetting values set above are already in place when the SDK starts.
            GDTAdSdk.initWithoutStart(context, appid)
            GDTAdSdk.start(object : GDTAdSdk.OnStartListener {

                override fun onStartSuccess() {
                    callback.onSuccess()
                }

                // A failure without an exception or message is reported as -1 with an empty
                // message; no SDK error code is passed on from here.
                override fun onStartFailed(e: Exception?) {
                    callback.onError(-1, e?.message ?: "")
                }
            })
        }

        /**穿山甲sdk初始化回调*/
        class TTAdSdkCallBack<T>(
                wr: T,
                val callback: ITTAdSdkCallback<T>
        ) : TTAdSdk.Callback {

            /**
             * Each new callback overwrites the shared wrTTAdSdk. If initAdvert runs twice before
             * the first start finishes, both results are delivered with the second wr. Because wr
             * is held weakly, an Activity can be collected; if it has been, fail and success do
             * nothing at all.
             */
            init {
                wrTTAdSdk = WeakReference<Any?>(wr)
            }

            /**
             * Logs first, then forwards the SDK code and message with the recovered wr. The
             * unchecked cast to T relies on wrTTAdSdk still holding a value of this callback's
             * type.
             */
            override fun fail(code: Int, msg: String) {
                LogUtil.log(arrayOf("广告sdk初始化失败"))
                wrTTAdSdk?.get()?.let { value ->
                    callback.onFail(value as T, code, msg)
                }
            }

            /**
             * Forwards only if the weakly held wr is still reachable; when it is gone the caller
             * never hears of success.
             */
            override fun success() {
                wrTTAdSdk?.get()?.let { value ->
                    callback.onSuccess(value as T)
                }
            }
        }

        /**
         * 渲染信息流模板广告、广点通sdk用于渲染NativeExpressADView
         */
        @JvmStatic
        fun renderXxlAdView_GDT(adView: View) {
            (adView as NativeExpressADView).render()
        }

        /**
         * Adapts the GDT express listener to IGDTNativeExpressADListener, exposing
         * NativeExpressADView as View. Load outcomes re-apply AutoSize density to the activity
         * before calling back, while render and interaction events pass straight through.
         */
        class GDTNativeExpressADListener(
                val activity: Activity,
                val callback: IGDTNativeExpressADListener
                ) : NativeExpressAD.NativeExpressADListener {

            override fun onNoAD(error: AdError?) {
                // Re-applies AutoSize's density for this activity after the SDK call, before the
                // caller builds any views.
                AutoSize.autoConvertDensityOfGlobal(activity)
                callback.onNoAD(error!!.errorCode, error.errorMsg)
            }

            override fun onADLoaded(adViews: List<NativeExpressADView>?) {
                AutoSize.autoConvertDensityOfGlobal(activity)
                // A null or empty list returns silently, so the caller gets neither onADLoaded nor
                // onNoAD for it.
                if (adViews.isNullOrEmpty()) {
                    return
                }
                callback.onADLoaded(adViews)
            }

            override fun onRenderFail(adView: NativeExpressADView?) {
                callback.onRenderFail(adView!!)
            }

            override fun onRenderSuccess(adView: NativeExpressADView?) {
                // Only a non-null view whose isValid is true counts as rendered. A rendered view
                // that is no longer valid is routed to onRenderFail, so callers have a single
                // failure path.
                if (adView != null && adView.isValid){
                    callback.onRenderSuccess(adView)
                } else {
                    callback.onRenderFail(adView!!)
                }
            }

            /**
             * Exposure, click, close and leave-application events forward the view unchanged and
             * do not touch density.
             */
            override fun onADExposure(adView: NativeExpressADView?) {
                callback.onADExposure(adView!!)
            }

            override fun onADClicked(adView: NativeExpressADView?) {
                callback.onADClicked(adView!!)
            }

            override fun onADClosed(adView: NativeExpressADView?) {
                callback.onADClosed(adView!!)
            }

            override fun onADLeftApplication(adView: NativeExpressADView?) {
                callback.onADLeftApplication(adView!!)
            }
        }

        /**
         * 加载广点通sdk信息流模板广告
         */
        @JvmStatic
        fun loadXxlAdvert_GDT(activity: Activity, advertId: String, widthDp: Int,
                                  adCount: Int, callback: IGDTNativeExpressADListener) {
            if (!isAdvertSupport()) {
                callback.onNoAD(-1, "x86 cpu is not support")
                return
            }
            // widthDp is used as given. AUTO_HEIGHT leaves the height to the SDK, so callers
            // control only the width.
            val adSize = ADSize(widthDp, ADSize.AUTO_HEIGHT)    // 自动高度
            // A new NativeExpressAD and adapter are made on every call and not kept in a field, so
            // results reach the caller only through the listener.
            val nativeExpressAD = NativeExpressAD(activity, adSize, advertId, GDTNativeExpressADListener(activity, callback))
            nativeExpressAD.setVideoOption(VideoOption.Builder()
                    .setAutoPlayPolicy(0) // WIFI 网络环境下自动播，其余情况均手动播
                    .setAutoPlayMuted(true) // 自动播放时静音
                    .build())   // 设置视频广告相关属性
            // adCount is the number of ads requested; loadXxlAdvertCommon_GDT asks for 1 and
            // renders only the first returned view.
            nativeExpressAD.loadAD(adCount)   // count 用来指示准备的广告数目
        }

        /**
         * 创建一个对象，用于请求广告
         */
        @JvmStatic
        fun createAdNative(context: Context): TTAdNative {
            // Creates a fresh TTAdNative on each call; none of the loaders keeps the instance.
            return TTAdSdk.getAdManager().createAdNative(context)
        }

        /**
         * 加载穿山甲sdk开屏广告
         */
        @JvmStatic
        fun loadSplashAd(activity: Activity, codeId: String, advertHeight: Int,
                             isPreLoad: Boolean, listener: ICSJSplashAdListener) {
            if (!isAdvertSupport()) {
                listener.onSplashRenderFail(-1, "x86 cpu is not support")
                return
            }
            // The accepted image size is the full screen width in px by advertHeight. isPreLoad
            // only switches the load type between PRELOAD and LOAD.
            createAdNative(activity).loadSplashAd(
                    AdSlot.Builder()
                            .setCodeId(codeId)
                            .setImageAcceptedSize(ScreenUtil.screenWidth, advertHeight)
                            .setAdLoadType(if (isPreLoad) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
                            .build(),
                    object : TTAdNative.CSJSplashAdListener {

                        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                            // Load success carries no ad to the caller. The ad becomes usable only
                            // through mSplashAd after render success.
                            listener.onSplashLoadSuccess()
                        }

                        override fun onSplashLoadFail(error: CSJAdError?) {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                            // A null error becomes code -1 with an empty message.
                            listener.onSplashLoadFail(error?.code ?: -1, error?.msg ?: "")
                        }

                        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                            // Stored before the caller is told of render success, so
                            // showSplashView and hideSkipButton called from onSplashRenderSuccess
                            // already see this ad. A later successful render replaces it.
                            mSplashAd = ad
                            // Only the close event is forwarded; show and click events are dropped
                            // here.
                            ad?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                                override fun onSplashAdShow(splashAd: CSJSplashAd?) {}

                                override fun onSplashAdClick(splashAd: CSJSplashAd?) {}

                                override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                                    listener.onSplashAdClose()
                                }
                            })
                            listener.onSplashRenderSuccess()
                        }

                        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                            // Render failure leaves mSplashAd untouched, so an ad from an earlier
                            // successful render may still be stored.
                            listener.onSplashRenderFail(error?.code ?: -1, error?.msg ?: "")
                        }
                    },
                    LOAD_AD_TIMEOUT
            )
        }

        /**穿山甲sdk开屏广告，渲染成功后保存*/
        internal var mSplashAd: CSJSplashAd? = null

        /**
         * 加载广点通sdk开屏广告
         */
        @JvmStatic
        fun loadSplashAd_GDT(activity: Activity, codeId: String, listener: ISplashADListenerGDT) {
            if (!isAdvertSupport()) {
                listener.onSplashRenderFail(-1, "x86 cpu is not support")
                return
            }
            // 0 is passed as the minimum splash time for the case where no ad is returned.
            val minSplashTimeWhenNoAD = 0
            mSplashADGDT = SplashAD(activity, codeId,
                    SplashADListenerGDT(listener),
                    minSplashTimeWhenNoAD)
            // fetchAdOnly only loads. The ad is shown later by showSplashAd_GDT into a container
            // the caller chooses, once onADLoaded has arrived.
            mSplashADGDT!!.fetchAdOnly()
        }

        /**
         * Holds the latest GDT splash request; each loadSplashAd_GDT replaces it, and nothing in
         * this class clears it.
         */
        var mSplashADGDT: SplashAD? = null

        /**
         * 展示广点通sdk开屏广告
         */
        @JvmStatic
        fun showSplashAd_GDT(adContainer: ViewGroup) {
            // Precondition: loadSplashAd_GDT must have run, or the !! throws NullPointerException.
            // The ad shown is the one from the latest load.
            mSplashADGDT!!.showAd(adContainer)
        }

        /**
         * This forwards GDT splash events one to one.
         */
        class SplashADListenerGDT(
                val listener: ISplashADListenerGDT
        ) : SplashADListener {

            override fun onADExposure() {
                listener.onADExposure()
            }

            override fun onADDismissed() {
                listener.onADDismissed()
            }

            /**
             * The AdError is split into errorCode and errorMsg. This adapter never calls
             * onSplashRenderFail; in this class only the guard in loadSplashAd_GDT does.
             */
            override fun onNoAD(e: AdError) {
                listener.onNoAD(e.errorCode, e.errorMsg)
            }

            override fun onADClicked() {
                listener.onADClicked()
            }

            /**
             * expireTimestamp is passed through unchanged for the caller to compare against before
             * showing.
             */
            override fun onADLoaded(expireTimestamp: Long) {
                listener.onADLoaded(expireTimestamp)
            }

            override fun onADTick(millisUntilFinished: Long) {
                listener.onADTick(millisUntilFinished)
            }

            override fun onADPresent() {
                listener.onADPresent()
            }

        }

        /**
         * 展示穿山甲sdk开屏广告
         */
        @JvmStatic
        fun showSplashView(view: ViewGroup) {
            // Does nothing until a CSJ splash has rendered; otherwise the stored ad draws itself
            // into view.
            mSplashAd?.showSplashView(view)
        }

        /**
         * 隐藏穿山甲sdk开屏广告的跳过按钮
         */
        @JvmStatic
        fun hideSkipButton() {
            // Also a no-op until a splash has rendered, so call it after onSplashRenderSuccess.
            mSplashAd?.hideSkipButton()
        }

        /**
         * 加载banner广告
         */
        @JvmStatic
        fun loadBannerAdvert(context: Activity, codeId: String, advertWidth: Float, advertHeight: Float,
                                 isPreLoad: Boolean, listener: INativeExpressAdListener) {
            if (!isAdvertSupport()) {
                listener.onError(-1, "x86 cpu is not support")
                return
            }
            // One ad is requested at the expected express size in dp. It comes back through
            // TTAdNativeExpressAdListener and must still be rendered, for example by
            // renderBannerAdvert_CSJ, before it can be shown.
            createAdNative(context).loadBannerExpressAd(AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    //期望模板广告view的size,单位dp
                    .setExpressViewAcceptedSize(advertWidth, advertHeight)
                    .setAdLoadType(if (isPreLoad) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
                    .build(), TTAdNativeExpressAdListener(context, listener))
        }

        /**
         * Adapter for the express-ad listener used by the banner loader; both outcomes re-apply
         * AutoSize density to the activity first.
         */
        class TTAdNativeExpressAdListener(
                val activity: Activity,
                val listener: INativeExpressAdListener
        ) : TTAdNative.NativeExpressAdListener {

            override fun onError(code: Int, msg: String) {
                AutoSize.autoConvertDensityOfGlobal(activity)
                listener.onError(code, msg)
            }

            override fun onNativeExpressAdLoad(adViews: List<TTNativeExpressAd>?) {
                AutoSize.autoConvertDensityOfGlobal(activity)
                // Only a null list is dropped; an empty list is still forwarded, and
                // loadBannerAdvertCommon_CSJ checks isEmpty before indexing.
                if (adViews == null) {
                    return
                }
                listener.onNativeExpressAdLoad(adViews)
            }
        }

        /**
         * 加载广点通sdk banner广告
         */
        @JvmStatic
        fun loadBannerAdvert_GDT(activity: Activity, codeId: String,
                                     adContainer: ViewGroup,
                                     adWidth: Float, adHeight: Float,
                                     listener: IUnifiedBannerADListenerGDT) {
            if (!isAdvertSupport()) {
                listener.onError(-1, "x86 cpu is not support")
                return
            }
            // 创建Banner广告组件
            val adView = UnifiedBannerView(
                    activity, codeId,
                    GDTUnifiedBannerADListener(listener)
            )
            // loadAD is called before the view is attached. The container is then emptied, resized
            // to adWidth by adHeight in px with fractions truncated by toInt, and given the banner
            // view as its only child.
            adView.loadAD()
            adContainer.removeAllViews()
            // apply changes the container's existing LayoutParams object, so the container must
            // already have params or this throws. Reassigning them on the next line makes the
            // container request layout with the new size.
            val params = adContainer.layoutParams.apply {
                width = adWidth.toInt()
                height = adHeight.toInt()
            }
            adContainer.layoutParams = params
            adContainer.addView(adView)
        }

        /**
         * Forwards banner events one to one, splitting AdError into a code and a message. Nothing
         * here calls the caller's onError; in this class only the guard in loadBannerAdvert_GDT
         * does.
         */
        class GDTUnifiedBannerADListener(
                val listener: IUnifiedBannerADListenerGDT
        ) : UnifiedBannerADListener {

            override fun onNoAD(e: AdError) {
                listener.onNoAD(e.errorCode, e.errorMsg)
            }

            override fun onADReceive() {
                listener.onADReceive()
            }

            override fun onADExposure() {
                listener.onADExposure()
            }

            override fun onADClosed() {
                listener.onADClosed()
            }

            override fun onADClicked() {
                listener.onADClicked()
            }

            override fun onADLeftApplication() {
                listener.onADLeftApplication()
            }
        }

        /**
         * 渲染穿山甲sdk信息流广告
         */
        @JvmStatic
        fun renderXxlAdView_CSJ(activity: Activity, adView: Any,
                                listener: IAdvertRenderListener) {
            (adView as TTNativeExpressAd).render()
            adView.render()

            // All four express callbacks are forwarded unchanged with their view. Unlike
            // renderBannerAdvert_CSJ, no AutoSize density is re-applied on render success.
            adView.setExpressInteractionListener(
                    object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            listener.onAdClicked(view, type)
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            listener.onAdShow(view, type)
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            listener.onRenderFail(view, msg, code)
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            listener.onRenderSuccess(view, width, height)
                        }
                    })

            // 点击关闭的监听
            adView.setDislikeCallback(
                    activity,
                    object : TTAdDislike.DislikeInteractionCallback {
                        override fun onShow() {}

                        // Only a chosen dislike reason is forwarded; showing or cancelling the
                        // dislike dialog is ignored. The Common callers remove the ad from its
                        // container in response.
                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            listener.onDislikeReasonSelected(position, value, enforce)
                        }

                        override fun onCancel() {}
                    })
        }

        /**
         * 请求穿山甲sdk信息流广告
         */
        @JvmStatic
        fun loadXxlAdvert(activity: Activity, codeId: String, advertWidth: Float, advertHeight: Float,
                              adCount: Int, isPreLoad: Boolean,
                              listener: INativeExpressAdListener) {
            if (!isAdvertSupport()) {
                listener.onError(-1, "x86 cpu is not support")
                return
            }
            // Builds a new TTAdNative directly rather than through createAdNative. adCount ads of
            // the expected dp size are requested.
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
            mTTAdNative?.loadNativeExpressAd(AdSlot.Builder()
                    .setCodeId(codeId) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(adCount)
                    .setExpressViewAcceptedSize(advertWidth, advertHeight) //期望模板广告view的size,单位dp
                    .setAdLoadType(if (isPreLoad) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
                    .build(), object : TTAdNative.NativeExpressAdListener {
                // Unlike the banner adapter, neither callback here re-applies AutoSize density.
                override fun onError(code: Int, msg: String) {
                    listener.onError(code, msg)
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // Null or empty results return silently, so the caller gets no callback at all
                    // for them.
                    if (ads.isNullOrEmpty()) {
                        return
                    }
                    listener.onNativeExpressAdLoad(ads)
                }
            })
        }

        /**
         * 渲染穿山甲sdk banner广告
         */
        @JvmStatic
        fun renderBannerAdvert_CSJ(activity: Activity, adView: Any,
                                       listener: IAdvertRenderListener) {
            // adView arrives as Any from INativeExpressAdListener and must be a TTNativeExpressAd,
            // or the cast throws ClassCastException.
            val expressAd = adView as TTNativeExpressAd
            expressAd.render()
            // 10 * 1000 = 10000 is passed as the slide interval for rotating banner content.
            expressAd.setSlideIntervalTime(10 * 1000)
            // Uses the AdInteractionListener variant, which adds onAdDismiss. Dismiss is ignored,
            // and only render success re-applies AutoSize density before forwarding.
            expressAd.setExpressInteractionListener(
                    object : TTNativeExpressAd.AdInteractionListener {
                        override fun onAdDismiss() {}

                        override fun onAdClicked(view: View?, type: Int) {
                            listener.onAdClicked(view, type)
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            listener.onAdShow(view, type)
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            listener.onRenderFail(view, msg, code)
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                            listener.onRenderSuccess(view, width, height)
                        }
                    })
            // The dislike handling matches renderXxlAdView_CSJ: only a selected reason reaches the
            // caller.
            expressAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}

                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    listener.onDislikeReasonSelected(position, value, enforce)
                }

                override fun onCancel() {}
            })
        }

        /**
         * 加载穿山甲激励广告
         */
        @JvmStatic
        fun loadRewardAdvert(context: Context, codeId: String,
                                 preload: Boolean, listener: IRewardVideoAdListener) {
            // This guard reports through onVideoError rather than onError;
            // loadRewardAdvertCommon_CSJ maps both to its onError lambda.
            if (!isAdvertSupport()) {
                listener.onVideoError()
                return
            }
            // Creates a TTAdNative from the given context and loads a reward video. The ad itself
            // is captured only once the video is cached.
            TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(
                    AdSlot.Builder()
                            .setCodeId(codeId)
                            .setAdLoadType(if (preload) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
                            .build(), TTAdNativeRewardVideoAdListener(listener))
        }

        /**
         * Set by the cached callback, read by showRewardVideoAd and cleared by destroy. There is
         * one slot, so a later cached ad replaces an unshown one.
         */
        private var mTTRewardVideoAd: TTRewardVideoAd? = null

        /**
         * Turns a cached reward video into stored state plus caller callbacks; load errors pass
         * straight through as code and message.
         */
        class TTAdNativeRewardVideoAdListener(
                val listener: IRewardVideoAdListener
        ) : TTAdNative.RewardVideoAdListener {

            override fun onError(code: Int, msg: String) {
                listener.onError(code, msg)
            }

            /**
             * The load callback is ignored; nothing reaches the caller until the video is cached.
             */
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {}

            /**
             * The no-argument cached overload is also ignored; only the overload that receives the
             * ad stores it.
             */
            override fun onRewardVideoCached() {}

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                // Stored before onRewardVideoCached is called, so a show from inside that callback
                // finds it. If ad is null the field is cleared, yet the caller is still told the
                // video is cached.
                mTTRewardVideoAd = ad
                // The playback events are wired before the listener may show the ad.
                ad?.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    // Close, video error and reward arrival are the only playback events passed
                    // on; show, bar click, completion and skip are dropped.
                    override fun onAdClose() {
                        listener.onClose()
                    }
                    override fun onVideoComplete() {}
                    override fun onVideoError() {
                        listener.onVideoError()
                    }
                    // Left empty, so the reward outcome reaches the caller only through
                    // onRewardArrived below.
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int,
                                                rewardName: String?,
                                                errorCode: Int, errorMsg: String?) {
                    }

                    override fun onSkippedVideo() {}
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int,
                                                 bundle: Bundle?) {
                        listener.onRewardArrived(isRewardValid, rewardType, bundle)
                    }
                })
                listener.onRewardVideoCached()
            }
        }

        /**
         * 播放激励广告
         */
        @JvmStatic
        fun showRewardVideoAd(activity: Activity) {
            // No-op when no cached ad is stored, such as before caching or after destroy.
            mTTRewardVideoAd?.showRewardVideoAd(activity)
        }

        /**
         * Latest GDT reward ad; replaced by each loadRewardAdvert_GDT and read by
         * showRewardAdvert_GDT.
         */
        var mRewardVideoADGDT: RewardVideoAD? = null

        /**
         * 加载广点通sdk激励广告
         */
        @JvmStatic
        fun loadRewardAdvert_GDT(context: Context, codeId: String,
                                     listener: IRewardVideoADListenerGDT) {
            if (!isAdvertSupport()) {
                listener.onError(-1, "x86 cpu is not support")
                return
            }
            // Assigned before loadAD, so showRewardAdvert_GDT called from the onVideoCached
            // callback shows this same ad.
            mRewardVideoADGDT = RewardVideoAD(context, codeId,
                    GDTRewardVideoADListener(listener))
            mRewardVideoADGDT!!.loadAD()
        }

        /**
         * Forwards each GDT reward event unchanged, except that AdError is split into a code and a
         * message.
         */
        class GDTRewardVideoADListener(
                val listener: IRewardVideoADListenerGDT
        ) : RewardVideoADListener {

            override fun onADLoad() {
                listener.onADLoad()
            }

            override fun onVideoCached() {
                listener.onVideoCached()
            }

            override fun onADShow() {
                listener.onADShow()
            }

            override fun onADExpose() {
                listener.onADExpose()
            }

            /**
             * The reward map is passed on as received; loadRewardAdvertCommon_GDT treats any
             * onReward call as success without reading it.
             */
            override fun onReward(map: Map<String, Any>) {
                listener.onReward(map)
            }

            override fun onADClick() {
                listener.onADClick()
            }

            override fun onVideoComplete() {
                listener.onVideoComplete()
            }

            override fun onADClose() {
                listener.onADClose()
            }

            override fun onError(e: AdError) {
                listener.onError(e.errorCode, e.errorMsg)
            }
        }

        /**
         * 展示广点通sdk激励广告
         */
        @JvmStatic
        fun showRewardAdvert_GDT() {
            // Shows only when an ad is stored and isValid reports true; otherwise nothing happens
            // and no callback is made.
            mRewardVideoADGDT?.let { ad ->
                if (ad.isValid) { //判断广告是否有效
                    ad.showAD()
                }
            }
        }

        /**
         * 从广点通sdk获取自定义banner广告视图
         */
        @JvmStatic
        fun loadCustomBannerAdvert_GDT(context: Context, codeId: String, containerView: NativeAdContainer,
                                           clickView: View, listener: IGDTNativeADUnifiedListener) {
            if (!isAdvertSupport()) {
                listener.onNoAD(-1, "x86 cpu is not support")
                return
            }
            // Stored in mAdManagerGDT, and loadData(1) asks for a single ad. The adapter binds the
            // first result to containerView with clickView as the click target.
            mAdManagerGDT = NativeUnifiedAD(context, codeId,
                    GDTNativeADUnifiedListener(context, containerView, clickView, listener))
            mAdManagerGDT!!.loadData(1)
        }

        /**
         * Keeps the latest NativeUnifiedAD; each loadCustomBannerAdvert_GDT replaces it.
         */
        private var mAdManagerGDT: NativeUnifiedAD? = null

        class GDTNativeADUnifiedListener(
                val context: Context,
                val containerView: NativeAdContainer,
                val clickView: View,
                val listener: IGDTNativeADUnifiedListener
        ) : NativeADUnifiedListener {

            override fun onNoAD(error: AdError) {
                listener.onNoAD(error.errorCode, error.errorMsg)
            }

            override fun onADLoaded(adViews: MutableList<NativeUnifiedADData>?) {
                adViews?.run {
                    // A null or empty list does nothing, so the caller gets no callback; otherwise
                    // only element 0 is used.
                    if (isNotEmpty()) {
                        val nativeUnifiedADData = adViews[0]
                        // Binds with null as the third argument and a one-item list holding
                        // clickView. After that the caller receives the ad's icon URL, title and
                        // description.
                        nativeUnifiedADData.bindAdToView(context,
                                containerView, null, listOf(clickView))
                        listener.onADLoaded(nativeUnifiedADData.iconUrl,
                                nativeUnifiedADData.title, nativeUnifiedADData.desc)
                    }
                }
            }
        }

        /**
         * 给banner广告增加关闭按钮
         * @param isAddCloseBtn 是否添加关闭按钮
         */
        @JvmStatic
        fun addBannerAdvertCloseBtn(context: Context, cardContainer: ViewGroup?,
                                        adContainer: ViewGroup?, view: View?, isAddCloseBtn: Boolean) {
            // Shows adContainer first. If view is non-null, it becomes the container's only child,
            // sized to its content and anchored to the bottom, and the close controls are queued
            // with post.
            ViewHelper.setVisibility(true, adContainer)
            view?.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
            view?.let {
                adContainer?.removeAllViews()
                adContainer?.addView(view)
                // post defers the controls until the container has been laid out, because
                // emptyView's height copies container.height.
                adContainer?.post {
                    adContainer?.let { container ->
                        if (!isAddCloseBtn) return@post
                        // Guards against adding the controls twice. After one run the container
                        // holds the ad view, emptyView and btnView, 3 children. A second queued
                        // post, from two calls made before the first post ran, sees 3 and returns.
                        if (container.childCount >= 3) return@post
                        //添加关闭按钮点击空白区域
                        val emptyView = View(context)
                        // emptyView is a transparent strip 44dp wide and as tall as the container
                        // on the right. Because it is added after the ad view, it draws above the
                        // ad's right edge.
                        val emptyViewParams = FrameLayout.LayoutParams(dp2px(44),
                                container.height).apply {
                            gravity = Gravity.RIGHT
                        }
                        emptyView.layoutParams = emptyViewParams
                        emptyView.setBackgroundColor(Color.TRANSPARENT)
                        val btnView = ImageView(context).apply {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            setImageResource(R.mipmap.business_icon_advert_close_gray)
                            // A 24dp square, vertically centred on the right with a 10dp right
                            // margin, so 24 + 10 = 34dp fits inside the 44dp strip.
                            layoutParams = FrameLayout.LayoutParams(dp2px(24),
                                    dp2px(24)).apply {
                                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                                rightMargin = dp2px(10)
                            }
                            // Clicking removes every child, the ad included, and hides
                            // cardContainer if one was given. adContainer itself stays visible but
                            // empty.
                            setOnClickListener {
                                container.removeAllViews()
                                cardContainer?.let { ViewHelper.setVisibility(false, cardContainer) }
                            }
                        }
                        container.addView(emptyView)
                        container.addView(btnView)
                    }
                }
            }
            // cardContainer is shown even when view is null; in that case adContainer is made
            // visible with its previous children untouched.
            cardContainer?.let { ViewHelper.setVisibility(true, cardContainer) }
        }

        /**
         * 给信息流模板广告增加关闭按钮、所有信息流广告都可使用
         */
        @JvmStatic
        fun addXxlAdvertCloseBtn(context: Context, isCsjAdvert: Boolean,
                                     cardContainer: ViewGroup?,
                                     adContainer: ViewGroup, view: View) {
            // Unlike the banner variant, this runs synchronously with a non-null view. It clears
            // the container before adding the ad and one button, so repeated calls never stack
            // buttons.
            ViewHelper.setVisibility(true, adContainer)
            view.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
            adContainer.run {
                removeAllViews()
                addView(view)
                val btnView = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageResource(R.mipmap.business_icon_advert_close)
                    layoutParams = FrameLayout.LayoutParams(dp2px(24),
                            dp2px(24)).apply {
                        gravity = Gravity.RIGHT
                        // The top offset depends on the SDK: 20dp for CSJ views and 80dp for GDT
                        // ones, with a 20dp right margin in both.
                        topMargin = if (isCsjAdvert) dp2px(20) else dp2px(80)
                        rightMargin = dp2px(20)
                    }
                    // Same close behaviour as the banner helper: all children go and the optional
                    // cardContainer is hidden.
                    setOnClickListener {
                        adContainer.removeAllViews()
                        cardContainer?.let { ViewHelper.setVisibility(false, cardContainer) }
                    }
                }
                addView(btnView)
            }
            cardContainer?.let { ViewHelper.setVisibility(true, cardContainer) }
        }

        /**
         * 加载插屏广告
         */
        @JvmStatic
        fun loadInsertScreenAdvert(activity: Activity, codeId: String,
                                       isPreLoad: Boolean, listener: IInsertScreenAdListener) {
            if (!isAdvertSupport()) {
                listener.onError(-1, "x86 cpu is not support")
                return
            }
            // Loads a full-screen video and shows it inside the load callback, so this ad kind has
            // no separate show step.
            TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                    AdSlot.Builder()
                            .setCodeId(codeId)
                            .setSupportDeepLink(true)
                            .setAdLoadType(if (isPreLoad) TTAdLoadType.PRELOAD else TTAdLoadType.LOAD)
                            .build(),
                    object : TTAdNative.FullScreenVideoAdListener {

                        override fun onError(code: Int, msg: String?) {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                            listener.onError(code, msg ?: "")
                        }

                        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                            // A null ad produces no callback at all. Otherwise the order is
                            // onSuccess, then the interaction listener, then show, so onAdShow and
                            // onAdClose are wired before the ad appears.
                            ad?.apply {
                                listener.onSuccess()
                                setFullScreenVideoAdInteractionListener(object :
                                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

                                    override fun onAdShow() {
                                        listener.onAdShow()
                                    }

                                    override fun onAdVideoBarClick() {}

                                    override fun onAdClose() {
                                        listener.onAdClose()
                                    }

                                    override fun onVideoComplete() {}

                                    override fun onSkippedVideo() {}
                                })
                                // Shown with CUSTOMIZE_SCENES and a fixed scene label string.
                                showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                                        "scenes not_use")
                            }
                        }

                        // Cached callbacks are ignored because the ad is shown as soon as it
                        // loads.
                        override fun onFullScreenVideoCached() {}

                        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}
                    }
            )
        }

        /**
         * 通过广点通sdk获取插屏广告
         */
        @JvmStatic
        fun loadInsertScreenAdvert_GDT(activity: Activity, codeId: String, isFullScreen: Boolean,
                                           listener: IInsertScreenAdListener) {
            // Declared as a nullable var before construction so the listener below can capture it.
            // By the time onADReceive fires, after the load call at the end, the variable holds
            // the ad.
            var mUnifiedInterstitialAD: UnifiedInterstitialAD? = null
            mUnifiedInterstitialAD = UnifiedInterstitialAD(
                    activity, codeId,
                    object : UnifiedInterstitialADListener {
                        // onSuccess is reported first, then the ad is shown in the mode chosen by
                        // isFullScreen, which matches the load call below.
                        override fun onADReceive() {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                            listener.onSuccess()
                            if (isFullScreen) {
                                mUnifiedInterstitialAD?.showFullScreenAD(activity)
                            } else {
                                mUnifiedInterstitialAD?.show()
                            }
                        }

                        override fun onVideoCached() {}

                        override fun onNoAD(error: AdError?) {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                            // A null error becomes -1 with an empty message.
                            listener.onError(error?.errorCode ?: -1, error?.errorMsg ?: "")
                        }

                        override fun onADOpened() {}

                        // Exposure maps to onAdShow and close to onAdClose; opening, clicks,
                        // leaving the app, render results and video caching are dropped.
                        override fun onADExposure() {
                            listener.onAdShow()
                        }

                        override fun onADClicked() {}

                        override fun onADLeftApplication() {}

                        override fun onADClosed() {
                            listener.onAdClose()
                        }

                        override fun onRenderSuccess() {}

                        override fun onRenderFail() {}
                    }
            )
            // The load mode pairs with the show mode in onADReceive: loadFullScreenAD goes with
            // showFullScreenAD, and loadAD with show.
            if (isFullScreen) {
                mUnifiedInterstitialAD.loadFullScreenAD()
            } else {
                mUnifiedInterstitialAD.loadAD()
            }
        }

        /**
         * 供外部调用，加载穿山甲sdk banner广告并放入容器
         */
        @JvmStatic
        fun loadBannerAdvertCommon_CSJ(activity: Activity, codeId: String,
                                           margin: Float, adContainer: FrameLayout,
                                           ar: Float, isPreLoad: Boolean,
                                           listener: ILoadAdvertCommonListener) {
            // Width in dp is the screen width in px minus the margin in px, divided by AutoSize's
            // initDensity. Example: a 1080px screen, dp2px(margin) of 48 and initDensity 3 give
            // 344. With ar 2 the height is 172, and ar of 0 or less gives height 0.
            val screenWidth = ScreenUtil.screenWidth - dp2px(margin)
            val avertWidth = screenWidth / AutoSizeConfig.getInstance().initDensity
            val avertHeight =
                    if (ar > 0) avertWidth / ar else 0f
            // Chains load then render: only the first loaded ad is rendered, and the caller hears
            // of success only after rendering succeeds.
            loadBannerAdvert(activity, codeId, avertWidth, avertHeight, isPreLoad,
                    object : INativeExpressAdListener {
                        override fun onError(code: Int, msg: String) {
                            listener.onError(ADVERT_TYPE_BANNER, code, msg)
                        }

                        override fun onNativeExpressAdLoad(adViews: List<Any>) {
                            if (adViews.isEmpty()) return
                            renderBannerAdvert_CSJ(activity, adViews[0], object : IAdvertRenderListener {
                                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                    listener.onError(ADVERT_TYPE_BANNER, code, msg ?: "")
                                }

                                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                                    // A null rendered view is dropped without telling the caller.
                                    // Otherwise the view replaces the container's children, and
                                    // onSuccess gets avertHeight truncated to Int, not the
                                    // rendered height.
                                    if (view == null) return
                                    adContainer.removeAllViews()
                                    adContainer.addView(view)
                                    listener.onSuccess(ADVERT_TYPE_BANNER, avertHeight.toInt(), view)
                                }

                                override fun onAdClicked(view: View?, type: Int) {}

                                override fun onAdShow(view: View?, type: Int) {}

                                // Any chosen dislike reason empties the container and reports
                                // onClose for the banner type.
                                override fun onDislikeReasonSelected(position: Int, value: String?, enforce: Boolean) {
                                    adContainer.removeAllViews()
                                    listener.onClose(ADVERT_TYPE_BANNER)
                                }
                            })
                        }
                    })
        }

        /**
         * 供外部调用，加载广点通sdk banner广告并放入容器
         */
        @JvmStatic
        fun loadBannerAdvertCommon_GDT(activity: Activity, codeId: String,
                                           margin: Float, adContainer: FrameLayout,
                                           ar: Float,
                                           listener: ILoadAdvertCommonListener) {
            // No density division happens here, so the width stays in px. For example, a 1080px
            // screen and dp2px(margin) of 48 give 1032, and ar 4 gives a height of 258;
            // loadBannerAdvert_GDT then sizes adContainer in px.
            val screenWidth = ScreenUtil.screenWidth - dp2px(margin)
            val avertWidth = screenWidth
            val avertHeight =
                    if (ar > 0) avertWidth / ar else 0f
            // loadBannerAdvert_GDT puts the banner view into adContainer before any ad arrives, so
            // onSuccess passes adContainer itself as the view.
            loadBannerAdvert_GDT(activity, codeId, adContainer, avertWidth,
                    avertHeight, object : IUnifiedBannerADListenerGDT {
                override fun onNoAD(code: Int, msg: String) {
                    listener.onError(ADVERT_TYPE_BANNER, code, msg)
                }

                override fun onADReceive() {
                    listener.onSuccess(ADVERT_TYPE_BANNER, avertHeight.toInt(), adContainer)
                }

                override fun onADExposure() {}

                override fun onError(code: Int, msg: String) {
                    listener.onError(ADVERT_TYPE_BANNER, code, msg)
                }

                // Close empties the container and reports onClose for the banner type.
                override fun onADClosed() {
                    adContainer.removeAllViews()
                    listener.onClose(ADVERT_TYPE_BANNER)
                }

                override fun onADClicked() {}

                override fun onADLeftApplication() {}
            })
        }

        /**
         * 供外部调用，加载穿山甲sdk信息流广告并放入容器
         */
        @JvmStatic
        fun loadXxlAdvertCommon_CSJ(activity: Activity, codeId:
        String, margin: Float,
                                        adContainer: FrameLayout, onError: (() -> Unit)? = null) {
            // Width in dp is computed as in the CSJ banner. Height 0 is passed, one ad is
            // requested and preload is fixed to true.
            val avertWidth = (ScreenUtil.screenWidth - dp2px(margin)) / AutoSizeConfig.getInstance().initDensity
            loadXxlAdvert(activity, codeId, avertWidth, 0f, 1,
                    true, object : INativeExpressAdListener {
                override fun onError(code: Int, msg: String) {
                    onError?.invoke()
                }

                override fun onNativeExpressAdLoad(adViews: List<Any>) {
                    if (adViews.isEmpty()) return
                    // Only the first ad is rendered. Its view is wrapped by addXxlAdvertCloseBtn
                    // with the CSJ 20dp top offset and no card container.
                    renderXxlAdView_CSJ(activity, adViews[0], object : IAdvertRenderListener {
                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            onError?.invoke()
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            // A null rendered view is dropped without calling onError.
                            if (view == null) return
                            addXxlAdvertCloseBtn(activity, true, null, adContainer, view)
                        }

                        override fun onAdClicked(view: View?, type: Int) {}

                        override fun onAdShow(view: View?, type: Int) {}

                        // A dislike reason empties the container, the same end state as clicking
                        // the close button.
                        override fun onDislikeReasonSelected(position: Int, value: String?, enforce: Boolean) {
                            adContainer.removeAllViews()
                        }
                    })
                }
            })
        }

        /**
         * 供外部调用，加载广点通sdk信息流广告并放入容器
         */
        @JvmStatic
        fun loadXxlAdvertCommon_GDT(activity: Activity, codeId:
        String, margin: Float,
                                        adContainer: FrameLayout, onError: (() -> Unit)? = null) {
            // scaleFactor is ScreenUtil.density over AutoSize's initial density. The px width
            // minus margin is scaled by it, passed through px2dp and truncated to Int as the GDT
            // width. When both densities are equal the factor is 1 and only px2dp applies.
            val density = AutoSizeConfig.getInstance().initDensity
            val scaleFactor = ScreenUtil.density / density
            loadXxlAdvert_GDT(activity, codeId, px2dp((ScreenUtil.screenWidth - dp2px(margin)) * scaleFactor).toInt(),
                    1, object : IGDTNativeExpressADListener {
                // Only the first returned view is rendered; the result then arrives through
                // onRenderSuccess or onRenderFail below.
                override fun onADLoaded(adViews: List<View>) {
                    if (adViews.isEmpty()) return
                    renderXxlAdView_GDT(adViews[0])
                }

                override fun onNoAD(code: Int, msg: String) {
                    onError?.invoke()
                }

                override fun onRenderFail(adView: View) {
                    onError?.invoke()
                }

                // Uses the ad view's own context and the GDT 80dp top offset.
                override fun onRenderSuccess(adView: View) {
                    addXxlAdvertCloseBtn(adView.context, false, null, adContainer, adView)
                }

                override fun onADClicked(adView: View) {}

                override fun onADExposure(adView: View) {}

                override fun onADClosed(adView: View) {
                    adContainer.removeAllViews()
                }

                override fun onADLeftApplication(adView: View) {}
            })
        }

        /**
         * 供外部调用，加载穿山甲sdk插屏广告
         */
        @JvmStatic
        fun loadInsertScreenAdvertCommon_CSJ(activity: Activity, codeId: String,
                                                 onSuccess: (() -> Unit)? = null,
                                                 onError: (() -> Unit)? = null,
                                                 onClose: (() -> Unit)? = null) {
            // Always preloads. Success, error and close map to the optional lambdas, and onAdShow
            // is dropped because the loader already shows the ad.
            loadInsertScreenAdvert(activity, codeId, true,
                    object : IInsertScreenAdListener {
                        override fun onError(code: Int, msg: String) {
                            onError?.invoke()
                        }

                        override fun onSuccess() {
                            onSuccess?.invoke()
                        }

                        override fun onAdShow() {}

                        override fun onAdClose() {
                            onClose?.invoke()
                        }
                    })
        }

        /**
         * 供外部调用，加载广点通sdk插屏广告
         */
        @JvmStatic
        fun loadInsertScreenAdvertCommon_GDT(activity: Activity, codeId: String,
                                                 isFullScreen: Boolean,
                                                 onSuccess: (() -> Unit)? = null,
                                                 onError: (() -> Unit)? = null,
                                                 onClose: (() -> Unit)? = null) {
            // Same mapping as the CSJ variant; isFullScreen picks both the load call and the show
            // call inside loadInsertScreenAdvert_GDT.
            loadInsertScreenAdvert_GDT(activity, codeId, isFullScreen,
                    object : IInsertScreenAdListener {
                        override fun onError(code: Int, msg: String) {
                            onError?.invoke()
                        }

                        override fun onSuccess() {
                            onSuccess?.invoke()
                        }

                        override fun onAdShow() {}

                        override fun onAdClose() {
                            onClose?.invoke()
                        }
                    })
        }

        /**
         * 供外部调用，加载并播放穿山甲sdk激励广告
         */
        @JvmStatic
        fun loadRewardAdvertCommon_CSJ(activity: Activity, codeId: String,
                                           onSuccess: (() -> Unit)? = null,
                                           onError: (() -> Unit)? = null) {
            // Loads with preload and shows as soon as the video is cached. onSuccess runs only
            // when onRewardArrived reports a valid reward, while onError covers load errors and
            // video errors, including the guard result.
            loadRewardAdvert(activity, codeId, true, object : IRewardVideoAdListener {
                override fun onError(code: Int, msg: String) {
                    onError?.invoke()
                }

                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, bundle: Bundle?) {
                    if (isRewardValid) {
                        onSuccess?.invoke()
                    }
                }

                override fun onRewardVideoCached() {
                    showRewardVideoAd(activity)
                }

                override fun onClose() {}

                override fun onVideoError() {
                    onError?.invoke()
                }
            })
        }

        /**
         * 供外部调用，加载并播放广点通sdk激励广告
         */
        @JvmStatic
        fun loadRewardAdvertCommon_GDT(activity: Activity, codeId: String,
                                           onSuccess: (() -> Unit)? = null,
                                           onError: (() -> Unit)? = null) {
            // Shows as soon as the video is cached. Any onReward call counts as success whatever
            // the map holds, and close is ignored.
            loadRewardAdvert_GDT(activity, codeId,
                    object : IRewardVideoADListenerGDT {
                        override fun onADLoad() {}

                        override fun onVideoCached() {
                            showRewardAdvert_GDT()
                        }

                        override fun onADShow() {}

                        override fun onADExpose() {}

                        override fun onReward(map: Map<String, Any>) {
                            onSuccess?.invoke()
                        }

                        override fun onADClick() {}

                        override fun onVideoComplete() {}

                        override fun onADClose() {}

                        override fun onError(code: Int, msg: String) {
                            onError?.invoke()
                        }
                    })
        }

        /**
         * 释放穿山甲激励广告
         */
        @JvmStatic
        fun destroy() {
            // Clears only the CSJ reward ad; the other stored ads in the companion keep their
            // values.
            mTTRewardVideoAd = null
        }

        /**
         * Returns true. Every loader checks it first and, on false, reports -1 instead of calling
         * an SDK.
         */
        @JvmStatic
        private fun isAdvertSupport() = true
    }

    /**
     * T is the caller's handle passed to initAdvert and handed back from wrTTAdSdk. initAdvert
     * also casts that same value to Context.
     */
    interface ITTAdSdkCallback<T> {
        fun onSuccess(wr: T)
        fun onFail(wr: T, code: Int, msg: String)
    }

    /**
     * Start result of the GDT SDK; errors from initAdvert_GDT always carry code -1.
     */
    interface GDTAdSdkOnStartListener {
        fun onSuccess()
        fun onError(code: Int, msg: String)
    }

    /**
     * The views are NativeExpressADView instances typed as View. renderXxlAdView_GDT casts back,
     * so only views from this listener may be passed to it.
     */
    interface IGDTNativeExpressADListener{
        fun onADLoaded(adViews: List<View>)

        fun onNoAD(code: Int, msg: String)

        fun onRenderFail(adView: View)

        fun onRenderSuccess(adView: View)

        fun onADClicked(adView: View)

        fun onADExposure(adView: View)

        fun onADClosed(adView: View)

        fun onADLeftApplication(adView: View)
    }

    /**
     * onSplashRenderFail also carries the guard result from loadSplashAd, and onSplashAdClose is
     * the only post-show event forwarded.
     */
    interface ICSJSplashAdListener {
        fun onSplashLoadSuccess()

        fun onSplashLoadFail(code: Int, msg: String)

        fun onSplashRenderSuccess()

        fun onSplashRenderFail(code: Int, msg: String)

        fun onSplashAdClose()
    }

    /**
     * onSplashRenderFail here is reached only from the guard in loadSplashAd_GDT; the other
     * methods mirror SplashADListener.
     */
    interface ISplashADListenerGDT{
        fun onADLoaded(expireTimestamp: Long)

        fun onNoAD(code: Int, msg: String)

        fun onSplashRenderFail(code: Int, msg: String)

        fun onADPresent()

        fun onADClicked()

        fun onADTick(millisUntilFinished: Long)

        fun onADDismissed()

        fun onADExposure()
    }

    /**
     * The entries are TTNativeExpressAd objects typed as Any; renderBannerAdvert_CSJ and
     * renderXxlAdView_CSJ cast them back.
     */
    interface INativeExpressAdListener {
        fun onError(code: Int, msg: String)

        fun onNativeExpressAdLoad(adViews: List<Any>)
    }

    interface IUnifiedBannerADListenerGDT{
        fun onNoAD(code: Int, msg: String)

        fun onADReceive()

        fun onADExposure()

        fun onError(code: Int, msg: String)

        fun onADClosed()

        fun onADClicked()

        fun onADLeftApplication()
    }

    /**
     * Used by both CSJ render helpers. onDislikeReasonSelected comes from the dislike callback,
     * not from the interaction listener.
     */
    interface IAdvertRenderListener {
        fun onRenderFail(view: View?, msg: String?, code: Int)
        fun onRenderSuccess(view: View?, width: Float, height: Float)
        fun onAdClicked(view: View?, type: Int)
        fun onAdShow(view: View?, type: Int)
        fun onDislikeReasonSelected(position: Int, value: String?, enforce: Boolean)
    }

    /**
     * onRewardVideoCached arrives after mTTRewardVideoAd is stored, so showRewardVideoAd may be
     * called from inside it.
     */
    interface IRewardVideoAdListener {
        fun onError(code: Int, msg: String)

        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, bundle: Bundle?)

        fun onRewardVideoCached()

        fun onClose()

        fun onVideoError()
    }

    interface IRewardVideoADListenerGDT{
        fun onADLoad()

        fun onVideoCached()

        fun onADShow()

        fun onADExpose()

        fun onReward(map: Map<String, Any>)

        fun onADClick()

        fun onVideoComplete()

        fun onADClose()

        fun onError(code: Int, msg: String)
    }

    interface IGDTNativeADUnifiedListener{
        fun onADLoaded(icon: String, title: String, desc: String)

        fun onNoAD(code: Int, msg: String)
    }

    /**
     * Shared by the CSJ and GDT interstitial loaders. onSuccess means the ad was received and the
     * loader is about to show it itself.
     */
    interface IInsertScreenAdListener{
        fun onError(code: Int, msg: String)

        fun onSuccess()

        fun onAdShow()

        fun onAdClose()
    }

    /**
     * type is one of the ADVERT_TYPE_ constants, and the Common banner loaders pass
     * ADVERT_TYPE_BANNER. height is the value they computed from ar, not a measured size.
     */
    interface ILoadAdvertCommonListener {
        fun onSuccess(type: Int, height: Int, view: View?)

        fun onError(type: Int, code: Int, msg: String)

        fun onClose(type: Int)
    }

    interface IFeedAdListener {
        fun onRenderSuccess(adView: View)

        fun onError(code: Int, msg: String)

        fun onDislike()
    }
}

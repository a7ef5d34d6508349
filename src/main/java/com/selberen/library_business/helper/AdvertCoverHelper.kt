/*
 * Loads one advert of a given kind (splash, interstitial, reward video, banner or feed) from two
 * ad networks, CSJ and GDT. It tries the first network's slot ids in list order and falls back to
 * the other network's last slot when the first network reports an error or times out. Each chain
 * of attempts shares a set of Ref flags (success, error, timeout, close) and a timer Disposable,
 * created in loadAdvertByCover and passed through the per-network loaders and their OnError,
 * OnSuccess and OnClose helpers. The flags keep a success from being reported twice or after a
 * timeout or error, and they stop the countdown started by initLoadTimeout from reporting once an
 * outcome is recorded. The banner and feed entry points wrap loadAdvertByCover with a listener
 * that shows or hides a container and swaps in the returned view.
 */
package com.selberen.library_business.helper

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.selberen.library_business.bean.advert.AdvertInfoBean
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.config.VarConfig
import com.selberen.library_common.helper.ViewHelper
import com.selberen.library_common.util.LogUtil
import com.selberen.library_common.util.ScreenUtil
import com.selberen.library_common.util.dp2px
import com.selberen.library_common.util.px2dp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import me.jessyan.autosize.AutoSizeConfig

/**
 * Has no instance state. Every entry point is a companion function, and all per-load state lives
 * in the Ref objects that loadAdvertByCover creates and passes down as arguments.
 */
class AdvertCoverHelper {

    companion object {
        /**
         * Loads a banner into adContainer through loadAdvertByCover. A null adContainer turns
         * every container call in this listener into a no-op, and the GDT banner branch then fails
         * each slot with its container-null error.
         */
        @JvmStatic
        fun loadAdvertByCoverBanner(
            activity: Activity, advertInfo: AdvertInfoBean, adContainer: ViewGroup?,
            margin: Float
        ) {
            // margin is in dp, because the banner branches convert it with dp2px and subtract it
            // from the screen width before computing the banner width.
            loadAdvertByCover(
                activity,
                AdvertHelper.ADVERT_TYPE_BANNER,
                advertInfo,
                adContainer,
                margin,
                object : AdvertHelper.ILoadAdvertCommonListener {
                    // The container is shown on every success, from either network.
                    override fun onSuccess(adType: Int, height: Int, view: View?) {
                        ViewHelper.setVisibility(true, adContainer)
                        // Only CSJ banner success carries a rendered view, and that view replaces
                        // any old child. GDT banner success always reports a null view, and its
                        // loader was given the container itself, so only the visibility changes
                        // for it.
                        if (adType == AdvertInfoBean.ADVERT_TYPE_CSJ) {
                            adContainer?.removeAllViews()
                            adContainer?.addView(view)
                        }
                    }

                    // The caller's onError is reached only through the fallback network's failure,
                    // because the first network's error is turned into the fallback attempt.
                    // Hiding and emptying the container leaves no stale advert on screen.
                    override fun onError(adType: Int, code: Int, msg: String) {
                        ViewHelper.setVisibility(false, adContainer)
                        adContainer?.removeAllViews()
                    }

                    // A close from either network, including a CSJ dislike choice, hides and
                    // empties the container.
                    override fun onClose(adType: Int) {
                        ViewHelper.setVisibility(false, adContainer)
                        adContainer?.removeAllViews()
                    }
                })
        }

        /**
         * Same flow as the banner loader, but for feed adverts. Both networks' feed branches
         * report their rendered view on success, so the view is always swapped in here without a
         * type check.
         */
        @JvmStatic
        fun loadAdvertByCoverXxl(
            activity: Activity, advertInfo: AdvertInfoBean, adContainer: ViewGroup?,
            margin: Float
        ) {
            loadAdvertByCover(
                activity,
                AdvertHelper.ADVERT_TYPE_XXL,
                advertInfo,
                adContainer,
                margin,
                object : AdvertHelper.ILoadAdvertCommonListener {
                    override fun onSuccess(adType: Int, height: Int, view: View?) {
                        ViewHelper.setVisibility(true, adContainer)
                        // removeAllViews before addView leaves the container holding only the new
                        // advert, even when this helper is called again for the same container.
                        adContainer?.removeAllViews()
                        adContainer?.addView(view)
                    }

                    // Failure and close both leave the container hidden and empty, matching the
                    // banner loader.
                    override fun onError(adType: Int, code: Int, msg: String) {
                        ViewHelper.setVisibility(false, adContainer)
                        adContainer?.removeAllViews()
                    }

                    override fun onClose(adType: Int) {
                        ViewHelper.setVisibility(false, adContainer)
                        adContainer?.removeAllViews()
                    }
                })
        }

        /**
         * 说明：初始化加载超时处理器
         *
         * @param isRetry 是否重试
         * @param index 索引
         */
        private fun initLoadTimeout(
            isLoadAdvertSuccess: Ref.BooleanRef,
            isLoadAdvertError: Ref.BooleanRef,
            isLoadTimeout: Ref.BooleanRef,
            isAdvertClose: Ref.BooleanRef,
            bean: AdvertInfoBean,
            loadAdvertDispose: Ref.ObjectRef<Disposable?>,
            isRetry: Boolean, platform: Int,
            index: Int,
            listener: AdvertHelper.ILoadAdvertCommonListener
        ) {
            // The timer starts only for a chain's first slot (index 0) or when the caller marks a
            // new attempt with isRetry. Recursive calls for later slots pass isRetry false and an
            // index above 0, so one timer covers a whole chain and its flags are not cleared
            // partway through. The fallback starts at index size - 1 with isRetry true, so it gets
            // its own timer.
            if (index == 0 || isRetry) {
                // The flags are cleared before the timer is created, so the timer never sees an
                // outcome from before this start.
                isLoadAdvertSuccess.element = false
                isLoadAdvertError.element = false
                isLoadTimeout.element = false
                isAdvertClose.element = false

                // bean.timeout is read as the number of one-second ticks the chain may use.
                val timeout = bean.timeout.toLong()
                // intervalRange(0, timeout, 0, 1, SECONDS) emits 0, 1, ..., timeout - 1 on the
                // computation scheduler, the first at once and then one per second, and each value
                // is handled on the main thread. With timeout 5, values 0 to 4 arrive at about 0
                // to 4 seconds, so the timeout fires about 4 seconds after the start. With timeout
                // 0 nothing is emitted and no timeout fires, and a negative count makes
                // intervalRange throw IllegalArgumentException. The Disposable is stored so a
                // success or final error can stop the countdown.
                loadAdvertDispose.element =
                    Observable.intervalRange(0, timeout, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { seconds: Long? ->
                            if (seconds != null
                                && seconds == timeout - 1
                                && !isLoadAdvertSuccess.element
                                && !isLoadAdvertError.element
                                && !isAdvertClose.element
                            ) {
                                // Only the last tick can time out, and only while no success,
                                // error or close has been recorded. isLoadTimeout is set before
                                // onError is called, so every later callback of this chain returns
                                // early, because the OnError, OnSuccess and OnClose helpers all
                                // check this flag first.
                                isLoadTimeout.element = true
                                listener.onError(platform, -1, "load advert timeout")
                            }
                        }
            }
        }

        /**
         * 说明：加载广告，穿山甲与优量汇失败时互相兜底
         */
        @Synchronized
        @JvmStatic
        fun loadAdvertByCover(
            activity: Activity,
            type: Int,
            advertInfo: AdvertInfoBean,
            adContainer: ViewGroup?,
            margin: Float,
            listener: AdvertHelper.ILoadAdvertCommonListener,
        ) {
            // When adverts are switched off in FunctionConfig, or both slot lists are empty,
            // nothing is loaded and no listener method is ever called, so the caller's container
            // keeps its current state. The @Synchronized lock is held only while this call runs.
            // Callbacks that arrive after it returns run without it.
            if (!FunctionConfig.IS_ADVERT_ENABLED
                || (advertInfo.code_ids.csj.isEmpty() && advertInfo.code_ids.gdt.isEmpty())
            ) {
                return
            }

            // Every call gets fresh refs, shared by all callbacks of the first platform's slot chain;
            // the fallback platform gets refs of its own, so a late callback of the first platform
            // still sees its own timeout or error and is dropped.
            val loadAdvertDispose = Ref.ObjectRef<Disposable?>()
            val isLoadTimeout = Ref.BooleanRef()
            val isAdvertClose = Ref.BooleanRef()

            val isLoadAdvertSuccess = Ref.BooleanRef()
            val isLoadAdvertError = Ref.BooleanRef()
            // advertInfo.type picks the network tried first. Any value other than the CSJ and GDT
            // constants loads nothing and never calls listener.
            if (advertInfo.type == AdvertInfoBean.ADVERT_TYPE_CSJ) {
                // 调用穿山甲
                loadAdvertByCoverCsj(
                    isLoadTimeout,
                    advertInfo,
                    isLoadAdvertError,
                    loadAdvertDispose,
                    type,
                    activity,
                    margin,
                    isLoadAdvertSuccess,
                    isAdvertClose,
                    true,
                    index = 0,
                    object : AdvertHelper.ILoadAdvertCommonListener {

                        // A success passes straight through with the CSJ type, plus the height and
                        // view from the slot that succeeded.
                        override fun onSuccess(adType: Int, height: Int, view: View?) {
                            listener.onSuccess(adType, height, view)
                        }

                        // The timeout timer reports through this same wrapper, so a CSJ timeout
                        // also lands here and falls back to GDT. The GDT attempt has its own
                        // flags and, with isRetry true, its own timer; the CSJ flags stay set, so
                        // a late CSJ callback is dropped. The fallback starts at the last GDT
                        // slot, so it makes a single attempt. With an empty GDT list the index is
                        // -1, and the call returns without ever calling listener.
                        override fun onError(adType: Int, code: Int, msg: String) {
                            // 穿山甲都失败了，调用优量汇
                            loadAdvertByCoverGdt(
                                Ref.BooleanRef(),
                                advertInfo,
                                Ref.BooleanRef(),
                                Ref.ObjectRef(),
                                type,
                                activity,
                                margin,
                                adContainer,
                                Ref.BooleanRef(),
                                Ref.BooleanRef(),
                                true,
                                advertInfo.code_ids.gdt.size - 1,
                                object : AdvertHelper.ILoadAdvertCommonListener {
                                    // Outcomes of the GDT fallback go to the caller's listener
                                    // unchanged.
                                    override fun onSuccess(adType: Int, height: Int, view: View?) {
                                        listener.onSuccess(adType, height, view)
                                    }

                                    // A fallback error is not turned into another fallback, so
                                    // each call tries at most two networks: the whole first list,
                                    // then one slot of the other.
                                    override fun onError(adType: Int, code: Int, msg: String) {
                                        listener.onError(adType, code, msg)
                                    }

                                    // A close during the fallback reaches the caller as a GDT
                                    // close.
                                    override fun onClose(adType: Int) {
                                        listener.onClose(adType)
                                    }
                                }
                            );
                        }

                        // A CSJ close goes straight to the caller and does not start the GDT
                        // fallback.
                        override fun onClose(adType: Int) {
                            listener.onClose(adType)
                        }
                    });
            } else if (advertInfo.type == AdvertInfoBean.ADVERT_TYPE_GDT) {
                // The GDT-first branch mirrors the CSJ one. GDT also receives adContainer, which
                // its banner branch needs; the CSJ loader takes no container.
                loadAdvertByCoverGdt(
                    isLoadTimeout,
                    advertInfo,
                    isLoadAdvertError,
                    loadAdvertDispose,
                    type,
                    activity,
                    margin,
                    adContainer,
                    isLoadAdvertSuccess,
                    isAdvertClose,
                    true,
                    0,
                    object : AdvertHelper.ILoadAdvertCommonListener {
                        // A GDT success passes through with the GDT type.
                        override fun onSuccess(adType: Int, height: Int, view: View?) {
                            listener.onSuccess(adType, height, view)
                        }

                        // The GDT timeout also reports through this wrapper, so it falls back to
                        // CSJ as well, with flags of its own and, with isRetry true, a fresh timer
                        // for the CSJ attempt. It starts at the last CSJ slot, so only one slot is
                        // tried. With an empty CSJ list the index is -1, and nothing reaches
                        // listener.
                        override fun onError(adType: Int, code: Int, msg: String) {
                            // 优量汇都失败了，调用穿山甲
                            loadAdvertByCoverCsj(
                                Ref.BooleanRef(),
                                advertInfo,
                                Ref.BooleanRef(),
                                Ref.ObjectRef(),
                                type,
                                activity,
                                margin,
                                Ref.BooleanRef(),
                                Ref.BooleanRef(),
                                true,
                                index = advertInfo.code_ids.csj.size - 1,
                                object : AdvertHelper.ILoadAdvertCommonListener {

                                    // Outcomes of the CSJ fallback go to the caller unchanged, and
                                    // there is no further fallback after it.
                                    override fun onSuccess(adType: Int, height: Int, view: View?) {
                                        listener.onSuccess(adType, height, view)
                                    }

                                    override fun onError(adType: Int, code: Int, msg: String) {
                                        listener.onError(adType, code, msg)
                                    }

                                    override fun onClose(adType: Int) {
                                        listener.onClose(adType)
                                    }
                                });
                        }

                        // A GDT close goes straight to the caller without trying CSJ.
                        override fun onClose(adType: Int) {
                            listener.onClose(adType)
                        }
                    }
                )
            }
        }

        /**
         * 说明：通过穿山甲广告加载广告
         *
         * @param isRetry 是否需要重试
         * @param index 索引
         */
        private fun loadAdvertByCoverCsj(
            isLoadTimeout: Ref.BooleanRef,
            advertInfo: AdvertInfoBean,
            isLoadAdvertError: Ref.BooleanRef,
            loadAdvertDispose: Ref.ObjectRef<Disposable?>,
            type: Int,
            activity: Activity,
            margin: Float,
            isLoadAdvertSuccess: Ref.BooleanRef,
            isAdvertClose: Ref.BooleanRef,
            isRetry: Boolean,
            index: Int,
            listener: AdvertHelper.ILoadAdvertCommonListener,
            errorCode: Int = -1,
            errorMsg: String = "unknow error",
        ) {
            // 索引不合法
            if (index < 0) {
                // This return comes before initLoadTimeout, so an empty fallback list starts no
                // timer and reports nothing.
                return
            }
            // 初始化请求超时处理器
            initLoadTimeout(
                isLoadAdvertSuccess,
                isLoadAdvertError,
                isLoadTimeout,
                isAdvertClose,
                advertInfo,
                loadAdvertDispose,
                isRetry,
                AdvertInfoBean.ADVERT_TYPE_CSJ,
                index,
                listener
            )

            // 请求超时了 直接中断流程
            if (isLoadTimeout.element) {
                // initLoadTimeout clears the flag whenever it starts a timer, so on a chain's
                // first call this check always passes. It can stop only later slots.
                return
            }

            // 判断是否还要尝试
            if (index > advertInfo.code_ids.csj.size - 1 // 已经处理完倒数第一条数据了
                || advertInfo.code_ids.csj[index].id.isEmpty() // 没有广告位id
            ) {
                // 已经是最后一次尝试了，需要直接返回错误回调
                if (isLoadTimeout.element // 之前已经返回错误 无需返回
                ) {
                    return
                }

                // Running past the last slot, or reaching a slot with an empty id, ends the chain,
                // so slots after an empty id are never tried. The error carries the code and
                // message of the last failed slot, passed down through errorCode and errorMsg. On
                // the first call these are the defaults -1 and "unknow error". Example: slots A
                // and B fail with codes 3 and 7, and the call for index 2 reports 7.
                isLoadAdvertError.element = true
                // Disposing stops further ticks. The error flag set just above also keeps the last
                // tick and any late success from reporting.
                loadAdvertDispose.element?.dispose()
                // With an empty CSJ list and CSJ first, index 0 fails the check above, so this
                // error is reported synchronously and the GDT fallback starts before
                // loadAdvertByCover returns.
                listener.onError(AdvertInfoBean.ADVERT_TYPE_CSJ, errorCode, errorMsg)
                return
            }

            // The slot's id selects the advert unit. Its ar value sets the splash height and
            // banner height and becomes the height reported for interstitials.
            val ad = advertInfo.code_ids.csj[index]
            // type is one of the AdvertHelper kind constants. Any other value starts no request,
            // so only the timer started above can end the chain, by timing out.
            when (type) {
                // 开屏广告
                AdvertHelper.ADVERT_TYPE_SPLASH -> {
                    // ar is a fraction of the real screen height. With screenRealHeight 2400 and
                    // ar 0.8 the splash is 1920 tall, and an ar of 0 or less gives the full
                    // height.
                    val adHeight =
                        if (ad.ar > 0) (ScreenUtil.screenRealHeight * ad.ar).toInt() else ScreenUtil.screenRealHeight
                    // The preload flag comes from the global VarConfig.ADVERT_SPLASH_INFO, not
                    // from advertInfo.preload as in the other kinds.
                    AdvertHelper.loadSplashAd(
                        activity,
                        ad.id,
                        adHeight,
                        VarConfig.ADVERT_SPLASH_INFO.preload,
                        object : AdvertHelper.ICSJSplashAdListener {
                            // Callback for reporting an error when splashAD fails to fetch.
                            override fun onSplashLoadFail(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverCsjOnError(
                                    isLoadTimeout, index, listener,
                                    advertInfo, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            // Loading alone does not count as success for a CSJ splash. Success
                            // waits for onSplashRenderSuccess, and a render failure moves on to
                            // the next slot.
                            override fun onSplashLoadSuccess() {
                            }

                            // The reported height is the splash height computed above. No view is
                            // passed, so the caller gets only the height.
                            override fun onSplashRenderSuccess() {
                                loadAdvertByCoverCsjOnSuccess(
                                    isLoadTimeout,
                                    isLoadAdvertError,
                                    isLoadAdvertSuccess,
                                    loadAdvertDispose,
                                    listener,
                                    adHeight,
                                    null
                                )
                            }

                            override fun onSplashRenderFail(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverCsjOnError(
                                    isLoadTimeout, index, listener,
                                    advertInfo, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            // A close sets isAdvertClose, so the timer will not report a timeout
                            // later, and reaches the caller as a CSJ close.
                            override fun onSplashAdClose() {
                                loadAdvertByCoverCsjOnClose(
                                    isLoadTimeout, isAdvertClose, listener
                                )
                            }
                        })
                }
                // 插屏广告
                AdvertHelper.ADVERT_TYPE_INSERT_SCREEN -> {
                    // Interstitials use only the slot id and advertInfo.preload. ar does not
                    // affect the request.
                    AdvertHelper.loadInsertScreenAdvert(
                        activity,
                        ad.id,
                        advertInfo.preload,
                        object : AdvertHelper.IInsertScreenAdListener {
                            override fun onError(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverCsjOnError(
                                    isLoadTimeout, index, listener,
                                    advertInfo, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            // The height passed on is ar cut to an Int, not a computed size: ar
                            // 1.5 gives 1, and any ar below 1 gives 0.
                            override fun onSuccess() {
                                loadAdvertByCoverCsjOnSuccess(
                                    isLoadTimeout,
                                    isLoadAdvertError,
                                    isLoadAdvertSuccess,
                                    loadAdvertDispose,
                                    listener,
                                    ad.ar.toInt(),
                                    null
                                )
                            }

                            override fun onAdShow() {
                            }

                            // An interstitial close reaches the caller even after its success,
                            // because the close helper checks only the timeout.
                            override fun onAdClose() {
                                loadAdvertByCoverCsjOnClose(
                                    isLoadTimeout,
                                    isAdvertClose,
                                    listener
                                )
                            }

                        })
                }
                // 激励短视频广告
                AdvertHelper.ADVERT_TYPE_REWARD -> {
                    // The request only loads the video. Playback starts from onRewardVideoCached,
                    // and success waits for onRewardArrived.
                    AdvertHelper.loadRewardAdvert(
                        activity,
                        ad.id,
                        advertInfo.preload,
                        object : AdvertHelper.IRewardVideoAdListener {
                            // A load error moves to the next slot, carrying this code and message.
                            override fun onError(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverCsjOnError(
                                    isLoadTimeout, index, listener,
                                    advertInfo, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            // 激励资源缓存成功回调
                            override fun onRewardVideoCached() {
                                // 请求超时了 直接中断流程
                                if (isLoadTimeout.element // 之前已经返回错误 无需返回
                                    || isLoadAdvertError.element // 之前已经返回错误 无需返回
                                    || isLoadAdvertSuccess.element // 之前已经返回成功 无需返回
                                ) {
                                    return
                                }
                                // The video is shown only while no outcome has been recorded. A
                                // video cached after a timeout or an earlier error is not shown.
                                // Loading is over, so the timer stops before the video plays.
                                loadAdvertDispose.element?.dispose()
                                // The video starts only after the timer was disposed just above,
                                // so time spent watching cannot trigger the load timeout.
                                AdvertHelper.showRewardVideoAd(activity)
                            }

                            // A video error, even after playback began and the timer was disposed,
                            // moves to the next slot with code -1. That slot runs with isRetry
                            // false, so no new timer is started for it.
                            override fun onVideoError() {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverCsjOnError(
                                    isLoadTimeout, index, listener,
                                    advertInfo, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, isLoadAdvertSuccess,
                                    isAdvertClose, -1, "videoError"
                                )
                            }

                            // 激励视频奖励发放的时候回调
                            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, bundle: Bundle?) {
                                // Reward ads report success when a valid reward arrives, not when
                                // they load, with a height of 0. A close that comes first is passed
                                // on as onClose.
                                if (isRewardValid) loadAdvertByCoverCsjOnSuccess(
                                    isLoadTimeout,
                                    isLoadAdvertError,
                                    isLoadAdvertSuccess,
                                    loadAdvertDispose,
                                    listener, 0, null
                                )
                            }

                            // 激励视频结束的时候回调
                            override fun onClose() {
                                // The close helper checks only isLoadTimeout, so after a valid
                                // reward the caller can receive onSuccess and then onClose.
                                loadAdvertByCoverCsjOnClose(
                                    isLoadTimeout,
                                    isAdvertClose,
                                    listener
                                )
                            }
                        }
                    )
                }
                // 横幅广告
                AdvertHelper.ADVERT_TYPE_BANNER -> {
                    // banner宽度要算上设计图边距，且转为 dp新式运算
                    val adWidth =
                        (ScreenUtil.screenWidth - dp2px(margin)) / AutoSizeConfig.getInstance().initDensity
                    // banner高度单位是dp
                    val adHeight = if (ad.ar > 0) adWidth / ad.ar else 0f
                    // adWidth is in dp: the screen width less the margin, divided by AutoSize's
                    // initial density. Example: screenWidth 1080, dp2px(margin) 90 and initDensity
                    // 3 give 330. With ar 6.4 the height is 330 / 6.4 ≈ 51.6, and 51 is reported
                    // on success. An ar of 0 or less requests height 0.
                    AdvertHelper.loadBannerAdvert(
                        activity,
                        ad.id,
                        adWidth,
                        adHeight,
                        advertInfo.preload,
                        object : AdvertHelper.INativeExpressAdListener {
                            // A banner load error moves to the next slot.
                            override fun onError(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverCsjOnError(
                                    isLoadTimeout, index, listener,
                                    advertInfo, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            // Only the first returned advert is rendered. This branch renders
                            // without checking the outcome flags first. A render that finishes
                            // after a timeout or error is dropped by the success helper.
                            override fun onNativeExpressAdLoad(adViews: List<Any>) {
                                // 渲染穿山甲广告
                                AdvertHelper.renderBannerAdvert_CSJ(
                                    activity,
                                    adViews[0],
                                    object : AdvertHelper.IAdvertRenderListener {
                                        override fun onAdShow(view: View?, type: Int) {
                                        }

                                        override fun onAdClicked(view: View?, type: Int) {
                                        }

                                        // Success passes the rendered view and the dp height
                                        // computed from ar, cut to an Int. The width and height
                                        // that the render reports are not used.
                                        override fun onRenderSuccess(
                                            view: View?,
                                            width: Float,
                                            height: Float,
                                        ) {
                                            // 成功返回
                                            loadAdvertByCoverCsjOnSuccess(
                                                isLoadTimeout, isLoadAdvertError,
                                                isLoadAdvertSuccess,
                                                loadAdvertDispose, listener,
                                                adHeight.toInt(),
                                                view
                                            )
                                        }

                                        // msg may be null, so an empty string is passed on to keep
                                        // the chain's final error message non-null.
                                        override fun onRenderFail(
                                            view: View?,
                                            msg: String?,
                                            code: Int,
                                        ) {
                                            // 递归调用本函数进行下一次广告尝试
                                            loadAdvertByCoverCsjOnError(
                                                isLoadTimeout, index, listener,
                                                advertInfo, isLoadAdvertError,
                                                loadAdvertDispose, type, activity,
                                                margin, isLoadAdvertSuccess,
                                                isAdvertClose, code, msg ?: ""
                                            )
                                        }

                                        // A dislike choice is treated as a close. It sets
                                        // isAdvertClose and reaches the caller as onClose, with no
                                        // retry.
                                        override fun onDislikeReasonSelected(
                                            position: Int,
                                            value: String?,
                                            enforce: Boolean,
                                        ) {
                                            // 直接返回关闭 后续无需处理
                                            loadAdvertByCoverCsjOnClose(
                                                isLoadTimeout, isAdvertClose,
                                                listener
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    )
                }
                // 信息流广告
                AdvertHelper.ADVERT_TYPE_XXL -> {
                    // xxl宽度要算上设计图边距，且转为 dp新式运算
                    val adWidth =
                        (ScreenUtil.screenWidth - dp2px(margin)) / AutoSizeConfig.getInstance().initDensity
                    // The feed width is computed as for the banner, but height 0 is requested and
                    // exactly one advert is asked for. The caller gets height 0 on success and
                    // sizes from the view.
                    AdvertHelper.loadXxlAdvert(
                        activity,
                        ad.id,
                        adWidth,
                        0f,
                        adCount = 1,
                        advertInfo.preload,
                        object : AdvertHelper.INativeExpressAdListener {
                            // A feed load error moves to the next slot.
                            override fun onError(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverCsjOnError(
                                    isLoadTimeout, index, listener,
                                    advertInfo, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            // The flags are checked before rendering, so an advert whose chain
                            // already timed out, failed or succeeded is never rendered.
                            override fun onNativeExpressAdLoad(adViews: List<Any>) {
                                // 请求超时了 直接中断流程
                                if (isLoadTimeout.element // 之前已经返回错误 无需返回
                                    || isLoadAdvertError.element // 之前已经返回错误 无需返回
                                    || isLoadAdvertSuccess.element // 之前已经返回成功 无需返回
                                ) {
                                    return
                                }

                                // 渲染穿山甲广告
                                AdvertHelper.renderXxlAdView_CSJ(activity, adViews[0],
                                    object : AdvertHelper.IAdvertRenderListener {
                                        override fun onAdShow(view: View?, type: Int) {
                                        }

                                        override fun onAdClicked(view: View?, type: Int) {
                                        }

                                        // Success passes the rendered view with height 0. The feed
                                        // wrapper adds this view to its container.
                                        override fun onRenderSuccess(
                                            view: View?,
                                            width: Float,
                                            height: Float,
                                        ) {
                                            // 成功返回
                                            loadAdvertByCoverCsjOnSuccess(
                                                isLoadTimeout, isLoadAdvertError,
                                                isLoadAdvertSuccess,
                                                loadAdvertDispose, listener,
                                                0,
                                                view
                                            )
                                        }

                                        // A render failure moves to the next slot, with an empty
                                        // message when msg is null.
                                        override fun onRenderFail(
                                            view: View?,
                                            msg: String?,
                                            code: Int,
                                        ) {
                                            // 递归调用本函数进行下一次广告尝试
                                            loadAdvertByCoverCsjOnError(
                                                isLoadTimeout, index, listener,
                                                advertInfo, isLoadAdvertError,
                                                loadAdvertDispose, type, activity,
                                                margin, isLoadAdvertSuccess,
                                                isAdvertClose, code, msg ?: ""
                                            )
                                        }

                                        // A dislike choice on a feed advert also counts as a
                                        // close.
                                        override fun onDislikeReasonSelected(
                                            position: Int,
                                            value: String?,
                                            enforce: Boolean,
                                        ) {
                                            // 直接返回关闭 后续无需处理
                                            loadAdvertByCoverCsjOnClose(
                                                isLoadTimeout, isAdvertClose,
                                                listener
                                            )
                                        }
                                    })
                            }
                        })
                }
            }
        }

        /**
         * 说明：穿山甲广告加载错误回调
         */
        private fun loadAdvertByCoverCsjOnError(
            isLoadTimeout: Ref.BooleanRef,
            index: Int,
            listener: AdvertHelper.ILoadAdvertCommonListener,
            advertInfo: AdvertInfoBean,
            isLoadAdvertError: Ref.BooleanRef,
            loadAdvertDispose: Ref.ObjectRef<Disposable?>,
            type: Int,
            activity: Activity,
            margin: Float,
            isLoadAdvertSuccess: Ref.BooleanRef,
            isAdvertClose: Ref.BooleanRef,
            code: Int,
            msg: String,
        ) {
            // 请求超时了 直接中断流程
            if (isLoadTimeout.element // 之前已经返回错误 无需返回
            ) {
                // Called for every CSJ slot failure, and only the timeout flag is checked here.
                // After a timeout the failure is dropped and the chain stops. Otherwise the next
                // call uses index + 1 with isRetry false, which keeps the running timer, and
                // passes this failure's code and message on, so they are what the caller sees if
                // no slot remains.
                return
            }

            // 递归调用本函数进行下一次广告尝试
            loadAdvertByCoverCsj(
                isLoadTimeout, advertInfo, isLoadAdvertError, loadAdvertDispose,
                type, activity, margin, isLoadAdvertSuccess,
                isAdvertClose, false, index + 1,
                listener, code, msg
            )
        }

        /**
         * 说明：穿山甲广告加载成功回调
         */
        private fun loadAdvertByCoverCsjOnSuccess(
            isLoadTimeout: Ref.BooleanRef,
            isLoadAdvertError: Ref.BooleanRef,
            isLoadAdvertSuccess: Ref.BooleanRef,
            loadAdvertDispose: Ref.ObjectRef<Disposable?>,
            listener: AdvertHelper.ILoadAdvertCommonListener,
            adHeight: Int,
            view: View?,
        ) {
            // At most one success is reported per chain. The first success sets
            // isLoadAdvertSuccess, and any later success is dropped, as is any success after a
            // timeout or after the chain's final error. For reward adverts, a second
            // onRewardArrived is ignored.
            if (isLoadTimeout.element // 之前已经返回错误 无需返回
                || isLoadAdvertError.element // 之前已经返回错误 无需返回
                || isLoadAdvertSuccess.element // 之前已经返回成功 无需返回
            ) {
                return
            }

            isLoadAdvertSuccess.element = true
            // Once the outcome is known the timer is stopped. The success flag alone would also
            // keep the last tick from reporting a timeout.
            loadAdvertDispose.element?.dispose()
            // The reported type is always the CSJ constant, which the banner wrapper uses to
            // decide whether to add the view.
            listener.onSuccess(AdvertInfoBean.ADVERT_TYPE_CSJ, adHeight, view)
        }

        /**
         * 说明：穿山甲广告关闭回调
         */
        private fun loadAdvertByCoverCsjOnClose(
            isLoadTimeout: Ref.BooleanRef,
            isAdvertClose: Ref.BooleanRef,
            listener: AdvertHelper.ILoadAdvertCommonListener,
        ) {
            // A close is checked only against the timeout. A close after a success or an error is
            // still passed on, and each repeated close callback is passed on too.
            if (isLoadTimeout.element // 之前已经返回错误 无需返回
            ) {
                return
            }

            // isAdvertClose keeps the timer from reporting a timeout after a close. The timer
            // itself is not disposed and runs its remaining ticks without effect.
            isAdvertClose.element = true
            listener.onClose(AdvertInfoBean.ADVERT_TYPE_CSJ)
        }

        /**
         * 说明：通过优量汇广告加载广告
         *
         * @param isRetry 是否需要重试
         * @param index 索引
         */
        private fun loadAdvertByCoverGdt(
            isLoadTimeout: Ref.BooleanRef,
            bean: AdvertInfoBean,
            isLoadAdvertError: Ref.BooleanRef,
            loadAdvertDispose: Ref.ObjectRef<Disposable?>,
            type: Int,
            activity: Activity,
            margin: Float,
            adContainer: ViewGroup?,
            isLoadAdvertSuccess: Ref.BooleanRef,
            isAdvertClose: Ref.BooleanRef,
            isRetry: Boolean,
            index: Int,
            listener: AdvertHelper.ILoadAdvertCommonListener,
            errorCode: Int = -1,
            errorMsg: String = "unknow error",
        ) {
            // 索引不合法
            if (index < 0) {
                // As for CSJ, a negative index comes only from an empty GDT list in the fallback,
                // and then nothing is started or reported.
                return
            }

            // 初始化请求超时处理器
            initLoadTimeout(
                isLoadAdvertSuccess,
                isLoadAdvertError,
                isLoadTimeout,
                isAdvertClose,
                bean,
                loadAdvertDispose,
                isRetry,
                AdvertInfoBean.ADVERT_TYPE_GDT,
                index,
                listener
            )

            // 请求超时了 直接中断流程
            if (isLoadTimeout.element) {
                // On a chain's first call initLoadTimeout has just cleared this flag, so only
                // later slots can stop here.
                return
            }

            // 判断是否还要尝试
            if (index > bean.code_ids.gdt.size - 1 // 已经处理完倒数第一条数据了
                || bean.code_ids.gdt[index].id.isEmpty() // 没有广告位id
            ) {
                // 已经是最后一次尝试了，需要直接返回错误回调
                if (isLoadTimeout.element // 之前已经返回错误 无需返回
                ) {
                    return
                }

                // Same end-of-chain rule as CSJ: past the last slot, or at an empty id, the chain
                // reports the last slot's error with the GDT type, or -1 and "unknow error" if no
                // slot was tried.
                isLoadAdvertError.element = true
                // The timer stops here, and the error flag keeps any late GDT success from being
                // reported.
                loadAdvertDispose.element?.dispose()
                listener.onError(AdvertInfoBean.ADVERT_TYPE_GDT, errorCode, errorMsg)
                return
            }

            // The slot's ar sets the splash and banner heights and becomes the interstitial
            // height, as in the CSJ branches.
            val ad = bean.code_ids.gdt[index]
            // The GDT branches mirror the CSJ ones, but the event that counts as success differs:
            // a splash on load, an interstitial on onSuccess, a banner on receive, a feed advert
            // on render, a reward video on the reward event.
            when (type) {
                // 开屏广告
                AdvertHelper.ADVERT_TYPE_SPLASH -> {
                    // Same height rule as the CSJ splash, but the value is only reported to the
                    // caller. It is not passed to loadSplashAd_GDT.
                    val adHeight =
                        if (ad.ar > 0) (ScreenUtil.screenRealHeight * ad.ar).toInt() else ScreenUtil.screenRealHeight
                    // No preload flag is passed for the GDT splash.
                    AdvertHelper.loadSplashAd_GDT(
                        activity, ad.id, object : AdvertHelper.ISplashADListenerGDT {
                            // Both a render failure and a no-fill response move on to the next
                            // slot.
                            override fun onSplashRenderFail(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverGdtOnError(
                                    isLoadTimeout, index, listener,
                                    bean, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, adContainer,
                                    isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            override fun onNoAD(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverGdtOnError(
                                    isLoadTimeout, index, listener,
                                    bean, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, adContainer,
                                    isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            // A dismissal counts as a close and reaches the caller with the GDT
                            // type.
                            override fun onADDismissed() {
                                loadAdvertByCoverGdtOnClose(
                                    isLoadTimeout, isAdvertClose, listener
                                )
                            }

                            override fun onADPresent() {
                            }

                            override fun onADClicked() {
                            }

                            override fun onADTick(tick: Long) {
                            }

                            override fun onADExposure() {
                            }

                            // Unlike the CSJ splash, success is reported on load, before anything
                            // is shown. expireTimestamp is not used.
                            override fun onADLoaded(expireTimestamp: Long) {
                                loadAdvertByCoverGdtOnSuccess(
                                    isLoadTimeout,
                                    isLoadAdvertError,
                                    isLoadAdvertSuccess,
                                    loadAdvertDispose,
                                    listener,
                                    adHeight,
                                    null
                                )
                            }
                        })
                }
                // 插屏广告
                AdvertHelper.ADVERT_TYPE_INSERT_SCREEN -> {
                    // The third argument is true only when ar is above 0. ar also becomes the
                    // reported height, cut to an Int as in the CSJ interstitial.
                    AdvertHelper.loadInsertScreenAdvert_GDT(
                        activity,
                        ad.id,
                        ad.ar > 0f,
                        object : AdvertHelper.IInsertScreenAdListener {
                            override fun onSuccess() {
                                loadAdvertByCoverGdtOnSuccess(
                                    isLoadTimeout,
                                    isLoadAdvertError,
                                    isLoadAdvertSuccess,
                                    loadAdvertDispose,
                                    listener,
                                    ad.ar.toInt(),
                                    null
                                )
                            }

                            // An interstitial error moves to the next slot.
                            override fun onError(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverGdtOnError(
                                    isLoadTimeout, index, listener,
                                    bean, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, adContainer,
                                    isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            override fun onAdShow() {
                            }

                            // An interstitial close reaches the caller even after a success.
                            override fun onAdClose() {
                                loadAdvertByCoverGdtOnClose(
                                    isLoadTimeout,
                                    isAdvertClose,
                                    listener
                                )
                            }

                        })
                }
                // 激励短视频广告
                AdvertHelper.ADVERT_TYPE_REWARD -> {
                    // The GDT reward request gets no preload flag. The video is shown from
                    // onADLoad, and success waits for onReward.
                    AdvertHelper.loadRewardAdvert_GDT(
                        activity,
                        ad.id,
                        object : AdvertHelper.IRewardVideoADListenerGDT {
                            /**
                             * 广告加载成功，可在此回调后进行广告展示
                             */
                            override fun onADLoad() {
                                // 请求超时了 直接中断流程
                                if (isLoadTimeout.element // 之前已经返回错误 无需返回
                                    || isLoadAdvertError.element // 之前已经返回错误 无需返回
                                    || isLoadAdvertSuccess.element // 之前已经返回成功 无需返回
                                ) {
                                    return
                                }
                                // The video is shown only while no outcome has been recorded, so
                                // an ad loaded after a timeout is not shown. Loading is over, so
                                // the timer stops before the video plays.
                                loadAdvertDispose.element?.dispose()
                                AdvertHelper.showRewardAdvert_GDT()
                            }

                            // Caching is not tracked, because playback already starts from
                            // onADLoad.
                            override fun onVideoCached() {
                            }

                            override fun onADShow() {
                            }

                            override fun onADExpose() {
                            }

                            /**
                             * 视频播放页关闭回调
                             */
                            override fun onADClose() {
                                // Closing the video page is reported as a close, even after a
                                // reward was reported.
                                loadAdvertByCoverGdtOnClose(
                                    isLoadTimeout, isAdvertClose,
                                    listener
                                )
                            }

                            override fun onADClick() {
                            }

                            /**
                             * 奖励回调，视为加载成功
                             */
                            override fun onReward(map: Map<String, Any>) {
                                // Every onReward counts as success with height 0, and the map's
                                // contents are not read. Only the first one reaches the caller.
                                loadAdvertByCoverGdtOnSuccess(
                                    isLoadTimeout,
                                    isLoadAdvertError,
                                    isLoadAdvertSuccess,
                                    loadAdvertDispose,
                                    listener, 0, null
                                )
                            }

                            override fun onVideoComplete() {
                            }

                            /**
                             * 广告加载失败
                             */
                            override fun onError(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverGdtOnError(
                                    isLoadTimeout, index, listener,
                                    bean, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, adContainer,
                                    isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }
                        })
                }
                // 横幅广告
                AdvertHelper.ADVERT_TYPE_BANNER -> {
                    // banner宽度要算上设计图边距
                    val adWidth = ScreenUtil.screenWidth - dp2px(margin)
                    // banner高度单位是dp
                    val adHeight = if (ad.ar > 0f) adWidth / ad.ar else 0f
                    // loadBannerAdvert_GDT takes a non-null container, so a null one counts as a
                    // slot failure with code -1. Every slot then fails the same way,
                    // synchronously: with two slots, failures at index 0 and 1 lead to the final
                    // error at index 2. When GDT is the fallback, the caller gets this message.
                    // When GDT is first, this error starts the CSJ fallback.
                    if (adContainer == null) {
                        loadAdvertByCoverGdtOnError(
                            isLoadTimeout, index, listener,
                            bean, isLoadAdvertError,
                            loadAdvertDispose, type, activity,
                            margin, adContainer, isLoadAdvertSuccess,
                            isAdvertClose, -1, "gdt banner ad container view cannot be null"
                        )
                        // Returning here keeps loadBannerAdvert_GDT from being called without a
                        // container.
                        return
                    }
                    // adWidth is not divided by initDensity as in the CSJ banner, so it stays in
                    // ScreenUtil.screenWidth's unit. With 1080 and dp2px(margin) 90 it is 990, and
                    // ar 6.4 gives about 154.7, reported as 154.
                    AdvertHelper.loadBannerAdvert_GDT(
                        activity,
                        ad.id,
                        adContainer,
                        adWidth,
                        adHeight,
                        object : AdvertHelper.IUnifiedBannerADListenerGDT {
                            override fun onADExposure() {
                            }

                            // A banner close reaches the caller as a GDT close.
                            override fun onADClosed() {
                                loadAdvertByCoverGdtOnClose(
                                    isLoadTimeout,
                                    isAdvertClose,
                                    listener
                                )
                            }

                            override fun onADClicked() {
                            }

                            override fun onADLeftApplication() {
                            }

                            // Success is reported on receipt with no view. The caller only has the
                            // container passed above.
                            override fun onADReceive() {
                                loadAdvertByCoverGdtOnSuccess(
                                    isLoadTimeout,
                                    isLoadAdvertError,
                                    isLoadAdvertSuccess,
                                    loadAdvertDispose,
                                    listener,
                                    adHeight.toInt(),
                                    null
                                )
                            }

                            // Both a no-fill response and a general error move to the next slot.
                            override fun onNoAD(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverGdtOnError(
                                    isLoadTimeout, index, listener,
                                    bean, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, adContainer,
                                    isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            override fun onError(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverGdtOnError(
                                    isLoadTimeout, index, listener,
                                    bean, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, adContainer,
                                    isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }
                        }
                    )
                }
                // 信息流广告
                AdvertHelper.ADVERT_TYPE_XXL -> {
                    // xxl宽度要算上设计图边距
                    val density = ScreenUtil.density / AutoSizeConfig.getInstance().initDensity
                    // The feed width scales the usable width by the ratio of the screen density to
                    // AutoSize's initial density, converts it with px2dp and cuts it to an Int.
                    // When the two densities are equal the ratio is 1, and the width is px2dp of
                    // the screen width less the margin.
                    val adWidth =
                        px2dp((ScreenUtil.screenWidth - dp2px(margin)) * density).toInt()
                    // One advert is requested. The view handed to the caller comes from
                    // onRenderSuccess, not from onADLoaded.
                    AdvertHelper.loadXxlAdvert_GDT(
                        activity,
                        ad.id,
                        adWidth,
                        1,
                        object : AdvertHelper.IGDTNativeExpressADListener {
                            override fun onNoAD(code: Int, msg: String) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverGdtOnError(
                                    isLoadTimeout, index, listener,
                                    bean, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, adContainer,
                                    isLoadAdvertSuccess,
                                    isAdvertClose, code, msg
                                )
                            }

                            // Only the first loaded view is rendered, and only while no outcome is
                            // recorded. A load that arrives after a timeout is left unrendered.
                            override fun onADLoaded(adViews: List<View>) {
                                // Logs the three outcome flags before they are checked.
                                LogUtil.log("aaa4",isLoadTimeout.element,isLoadAdvertError.element,isLoadAdvertSuccess.element);
                                if (isLoadTimeout.element // 之前已经返回错误 无需返回
                                    || isLoadAdvertError.element // 之前已经返回错误 无需返回
                                    || isLoadAdvertSuccess.element // 之前已经返回成功 无需返回
                                ) {
                                    return
                                }

                                // The rendering result comes back through onRenderSuccess or
                                // onRenderFail.
                                AdvertHelper.renderXxlAdView_GDT(adViews[0])
                            }

                            // A render failure moves to the next slot with code -1 and the message
                            // "onRenderFail".
                            override fun onRenderFail(adView: View) {
                                // 递归调用本函数进行下一次广告尝试
                                loadAdvertByCoverGdtOnError(
                                    isLoadTimeout, index, listener,
                                    bean, isLoadAdvertError,
                                    loadAdvertDispose, type, activity,
                                    margin, adContainer,
                                    isLoadAdvertSuccess,
                                    isAdvertClose, -1, "onRenderFail"
                                )
                            }

                            // The rendered adView is passed on with height 0. The feed wrapper
                            // adds it to its container.
                            override fun onRenderSuccess(adView: View) {
                                loadAdvertByCoverGdtOnSuccess(
                                    isLoadTimeout, isLoadAdvertError,
                                    isLoadAdvertSuccess,
                                    loadAdvertDispose, listener,
                                    0,
                                    adView
                                )
                            }

                            override fun onADExposure(adView: View) {
                            }

                            override fun onADClicked(adView: View) {
                            }

                            // A feed advert close reaches the caller as a GDT close.
                            override fun onADClosed(adView: View) {
                                loadAdvertByCoverGdtOnClose(
                                    isLoadTimeout, isAdvertClose,
                                    listener
                                )
                            }

                            override fun onADLeftApplication(adView: View) {
                            }
                        })
                }
            }
        }

        /**
         * 说明：优量汇广告加载错误回调
         */
        private fun loadAdvertByCoverGdtOnError(
            isLoadTimeout: Ref.BooleanRef,
            index: Int,
            listener: AdvertHelper.ILoadAdvertCommonListener,
            bean: AdvertInfoBean,
            isLoadAdvertError: Ref.BooleanRef,
            loadAdvertDispose: Ref.ObjectRef<Disposable?>,
            type: Int,
            activity: Activity,
            margin: Float,
            adContainer: ViewGroup?,
            isLoadAdvertSuccess: Ref.BooleanRef,
            isAdvertClose: Ref.BooleanRef,
            code: Int,
            msg: String,
        ) {
            // 请求超时了 直接中断流程
            if (isLoadTimeout.element // 之前已经返回错误 无需返回
            ) {
                // Mirrors the CSJ error helper. After a timeout the failure is dropped; otherwise
                // the next slot runs with isRetry false and carries this code and message as the
                // chain's possible final error.
                return
            }

            // 递归调用本函数进行下一次广告尝试
            loadAdvertByCoverGdt(
                isLoadTimeout, bean, isLoadAdvertError, loadAdvertDispose,
                type, activity, margin, adContainer, isLoadAdvertSuccess,
                isAdvertClose, false, index + 1, listener,
                code, msg
            )
        }

        /**
         * 说明：优量汇广告加载成功回调
         */
        private fun loadAdvertByCoverGdtOnSuccess(
            isLoadTimeout: Ref.BooleanRef,
            isLoadAdvertError: Ref.BooleanRef,
            isLoadAdvertSuccess: Ref.BooleanRef,
            loadAdvertDispose: Ref.ObjectRef<Disposable?>,
            listener: AdvertHelper.ILoadAdvertCommonListener,
            adHeight: Int,
            view: View?,
        ) {
            // Mirrors the CSJ success helper: at most one success per chain, and none after a
            // timeout or the final error.
            if (isLoadTimeout.element // 之前已经返回错误 无需返回
                || isLoadAdvertError.element // 之前已经返回错误 无需返回
                || isLoadAdvertSuccess.element // 之前已经返回成功 无需返回
            ) {
                return
            }

            isLoadAdvertSuccess.element = true
            // The countdown stops once an outcome is recorded.
            loadAdvertDispose.element?.dispose()
            // The type is always the GDT constant, so the banner wrapper leaves the container's
            // children to the GDT loader.
            listener.onSuccess(AdvertInfoBean.ADVERT_TYPE_GDT, adHeight, view)
        }

        /**
         * 说明：优量汇广告关闭回调
         */
        private fun loadAdvertByCoverGdtOnClose(
            isLoadTimeout: Ref.BooleanRef,
            isAdvertClose: Ref.BooleanRef,
            listener: AdvertHelper.ILoadAdvertCommonListener,
        ) {
            // As for CSJ, a close is dropped only after a timeout, so a close after success still
            // reaches the caller.
            if (isLoadTimeout.element // 之前已经返回错误 无需返回
            ) {
                return
            }

            // isAdvertClose silences the last timer tick, but the timer is not disposed here.
            isAdvertClose.element = true
            listener.onClose(AdvertInfoBean.ADVERT_TYPE_GDT)
        }

    }

}

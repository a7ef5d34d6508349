/*
 * Shows the home book-recommendation dialog at most once per process and once per day, normally
 * after a delay. Shared companion state tracks the pending timer, whether the user interrupted it,
 * whether a dialog was shown, and the last show time. The last show time is also persisted, so the
 * daily limit survives restarts. handleShowHomeBookRecommendDialog starts the timer, or shows the
 * dialog at once after an interrupt. handleInterruptHomeBookRecommendDialog cancels the timer.
 * showHomeBookRecommendDialog asks the caller for a book and records success only when one is
 * delivered.
 */
package com.selberen.library_business.handler

import android.content.Context
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.ui.dialog.HomeBookRecommendDialog
import com.selberen.library_common.helper.SharedPreferenceHelper
import com.selberen.library_common.util.TimeUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HomeBookRecommendDialogHandler {
    companion object {

        /**
         * Handle of the pending delay timer; it is disposed on interrupt or when a new timer
         * replaces it.
         */
        private var mShowHomeBookRecommendDialogDispose : Disposable? = null
        internal var mShowHomeBookRecommendDialogStartTime : Long = 0 // 上次弹窗成功的时间
        private var mIsInterruptHomeBookRecommendDialog : Boolean = false // 是否打断了延迟弹窗
        internal var mIsShowHomeBookRecommendDialogSuccess : Boolean = false // 是否弹窗成功

        @JvmStatic
        fun handleInterruptHomeBookRecommendDialog(){
            // Cancelling the timer stops the delayed show. The interrupt flag is set only if
            // nothing has been shown yet, so the next show request skips the delay.
            mShowHomeBookRecommendDialogDispose?.dispose()
            if (!mIsShowHomeBookRecommendDialogSuccess){
                mIsInterruptHomeBookRecommendDialog = true
            }
        }

        @JvmStatic
        fun handleShowHomeBookRecommendDialog(
            context: Context,
            onGetBook: (((BookNetBean) -> Unit) -> Unit) // 获取书接口
        ){
            // 弹窗成功 不再显示
            if (mIsShowHomeBookRecommendDialogSuccess) return
            // 延迟弹窗的秒数
            val userDialogAliveTime = 5L
            // 获取上次弹窗的时间
            if (mShowHomeBookRecommendDialogStartTime == 0L) {
                // The persisted time is read lazily; while it stays 0, each call reads it again.
                mShowHomeBookRecommendDialogStartTime = SharedPreferenceHelper.getLong("home_book_recommend", "show_dialog_start_time")
            }
            // 今日已弹窗 就不再显示了
            val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
            // One day is 86400 added to today's start, so a last show time in [start, start +
            // 86400) means the dialog was already shown today.
            val todayLastTimeStamp = todayZeroTimeStamp + (60 * 60 * 24)
            if (mShowHomeBookRecommendDialogStartTime >= todayZeroTimeStamp
                && mShowHomeBookRecommendDialogStartTime < todayLastTimeStamp
            ) return
            // 如果用户之前已经打断了弹窗 直接立即弹窗
            if (mIsInterruptHomeBookRecommendDialog
                && !mIsShowHomeBookRecommendDialogSuccess){
                showHomeBookRecommendDialog(context, onGetBook)
                return
            }
            // 延迟弹窗; a timer still pending from an earlier call is replaced, not left to fire too
            mShowHomeBookRecommendDialogDispose?.dispose()
            // Emits 0 to 4 once a second, starting right away, so value 4 arrives about 4 seconds
            // after the call. Values are delivered on the main thread, where the dialog is built.
            mShowHomeBookRecommendDialogDispose = Observable.intervalRange(
                0,
                userDialogAliveTime,
                0,
                1,
                TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the last tick (5 - 1 = 4) triggers the dialog; earlier ticks do
                    // nothing.
                    if (it == userDialogAliveTime - 1){
                        showHomeBookRecommendDialog(context, onGetBook)
                    }
                }
        }

        @JvmStatic
        private fun showHomeBookRecommendDialog(
            context: Context,
            onGetBook: (((BookNetBean) -> Unit) -> Unit) // 获取书接口
        ){
            // The caller fetches a book and invokes this callback with it; if it never calls back,
            // no dialog is shown and nothing is recorded.
            onGetBook {
                HomeBookRecommendDialog(
                    context,
                    it
                ).show()
                // Success blocks any further show in this process, whatever the date.
                mIsShowHomeBookRecommendDialogSuccess = true

                // The show time is saved in seconds and cached, so later calls on the same day,
                // even after a restart, return at the daily check.
                val currentTimeSecond = TimeUtil.getCurrentTimeSecond()
                SharedPreferenceHelper.setLong("home_book_recommend", "show_dialog_start_time", currentTimeSecond)
                mShowHomeBookRecommendDialogStartTime = currentTimeSecond
            }
        }
    }
}

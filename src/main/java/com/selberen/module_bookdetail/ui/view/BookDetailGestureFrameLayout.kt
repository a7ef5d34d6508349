/*
 * Watches every touch that passes through this layout and reports a page-flip direction when a
 * finger lifts after a fast enough swipe. dispatchTouchEvent records the down position and feeds
 * each event to a VelocityTracker. On up, it picks the dominant axis and its sign to choose a
 * FlipPageDirection. The listener fires only if the speed along that axis reaches the system's
 * minimum fling velocity. The event is always passed on, so children still receive it.
 */
package com.selberen.module_bookdetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 滑动翻页手势
 */
class BookDetailGestureFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // 滑动最小有效速度
    private var mScaledMinimumFlingVelocity = 0

    // 滑动最大有效速度
    private var mScaledMaximumFlingVelocity = 0

    /**
     * Created on the first event of a gesture and released on ACTION_UP, so each gesture starts
     * with fresh samples.
     */
    private var mVelocityTracker: VelocityTracker? = null

    // 手指最后一次操作的X坐标
    private var mLastX = 0f

    // 手指最后一次操作的Y坐标
    private var mLastY = 0f

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Uses the device's scaled fling thresholds, so the speed check follows platform scrolling
        // behaviour across screen densities.
        mScaledMinimumFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        mScaledMaximumFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    }

    fun interface IOnBookDetailFlipPageListener {
        fun onGestureFlipPage(flipPageDirection: FlipPageDirection)
    }

    enum class FlipPageDirection {
        LEFT_RIGHT, RIGHT_LEFT,
        TOP_BOTTOM, BOTTOM_TOP
    }

    private var mListener: IOnBookDetailFlipPageListener? = null

    fun setOnBookDetailFlipPageListener(listener: IOnBookDetailFlipPageListener) {
        mListener = listener
    }

    /**
     * Runs before children see the event and adds no consumption of its own, so swipes are
     * detected even when a child handles the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }

        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker!!.addMovement(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.x
                mLastY = ev.y
            }

            MotionEvent.ACTION_UP -> {
                var flipPageDirection = FlipPageDirection.LEFT_RIGHT
                var flingEnabled: Boolean
                // Ties go to the horizontal axis. For example, a down at (100,100) and an up at
                // (160,40) give dx 60 and dy 60, so the horizontal branch is taken, and LEFT_RIGHT
                // is chosen because x grew.
                if (abs(ev.x - mLastX) >= abs(ev.y - mLastY)) {
                    flipPageDirection = if (ev.x >= mLastX) {
                        FlipPageDirection.LEFT_RIGHT
                    } else {
                        FlipPageDirection.RIGHT_LEFT
                    }

                    // 手势速度判断
                    flingEnabled = mVelocityTracker?.run {
                        // Units of 1000 give pixels per second, capped at the maximum fling
                        // velocity. A steady 300px swipe over 0.1s gives roughly 3000 px/s, which
                        // counts as a flip if it reaches the minimum.
                        computeCurrentVelocity(1000, mScaledMaximumFlingVelocity.toFloat())
                        abs(xVelocity) >= mScaledMinimumFlingVelocity
                    } ?: false
                } else {
                    flipPageDirection = if (ev.y >= mLastY) {
                        FlipPageDirection.TOP_BOTTOM
                    } else {
                        FlipPageDirection.BOTTOM_TOP
                    }

                    // 手势速度判断
                    flingEnabled = mVelocityTracker?.run {
                        computeCurrentVelocity(1000, mScaledMaximumFlingVelocity.toFloat())
                            abs(yVelocity) >= mScaledMinimumFlingVelocity
                    } ?: false
                }

                // Reset so the next gesture reads its start only from its own ACTION_DOWN.
                mLastX = 0f
                mLastY = 0f

                mVelocityTracker?.recycle()
                mVelocityTracker?.clear()
                mVelocityTracker = null

                // A swipe that is too slow ends the gesture without notifying the listener.
                if (flingEnabled) {
                    mListener?.onGestureFlipPage(flipPageDirection)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_UP -> {}
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }
}

/*
 * Wraps chapter advert content in a FrameLayout that reports each touch gesture's down, move, up
 * and cancel to one registered listener, while still passing the events on to its children as
 * usual. Because the view is clickable, it consumes the gesture itself when no child does, so the
 * listener keeps receiving the whole sequence.
 */
package com.selberen.module_bookreader.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * 书籍阅读器章节广告容器视图
 */
class BookReaderChapterAdvertContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defRes) {
    /**
     * Only one listener is held, and setOnDispatchTouchEventListener replaces it. With no listener
     * set, events are simply dispatched.
     */
    private var mOnDispatchTouchEventListener: IOnDispatchTouchEventListener? = null

    /**
     * onActionDown receives view-local x and y, while onActionMove receives the screen-relative
     * rawX together with the view-local y.
     */
    interface IOnDispatchTouchEventListener{
        fun onActionDown(x:Float, y:Float)

        fun onActionMove(x:Float, y:Float)

        fun onActionUp()

        fun onActionCancel()
    }

    private var mIsMoveSelf = false

    private var mScaledTouchSlop:Int = 0

    init {
        initView(context, attrs)
    }

    /**
     * Being clickable makes FrameLayout's onTouchEvent return true for ACTION_DOWN, so later
     * events of the same gesture still reach this view over empty space.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        //拦截自身的事件
        this.isClickable = true
        //设置最小滑动距离
        mScaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    fun setOnDispatchTouchEventListener(listener: IOnDispatchTouchEventListener) {
        mOnDispatchTouchEventListener = listener
    }

    /**
     * Requires the parent to supply FrameLayout.LayoutParams, otherwise the cast throws. The
     * margin is truncated, so 12.9 becomes 12, and reassigning layoutParams requests a new layout.
     */
    private fun moveMyself(leftMargin:Float) {
        val lp = layoutParams as FrameLayout.LayoutParams
        lp.leftMargin = leftMargin.toInt()
        layoutParams = lp
    }

    /**
     * The listener is told before super dispatches, whether or not a child takes the event.
     * ev.action is not masked, so multi-touch actions such as ACTION_POINTER_DOWN fall into the
     * else branch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mOnDispatchTouchEventListener?.onActionDown(ev.x, ev.y)
            }
            MotionEvent.ACTION_MOVE -> {
                mOnDispatchTouchEventListener?.onActionMove(ev.rawX, ev.y)
            }
            MotionEvent.ACTION_UP -> {
                mOnDispatchTouchEventListener?.onActionUp()
            }
            MotionEvent.ACTION_CANCEL -> mOnDispatchTouchEventListener?.onActionCancel()
            else -> {}
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Maps the four handled actions to their names and any other action to "unknow".
     */
    private fun getMotionEvent(action:Int):String {
        return when(action) {
            MotionEvent.ACTION_DOWN -> {
                "ACTION_DOWN"
            }
            MotionEvent.ACTION_MOVE -> {
                "ACTION_MOVE"
            }
            MotionEvent.ACTION_UP ->  {
                "ACTION_UP"
            }
            MotionEvent.ACTION_CANCEL -> {
                "ACTION_CANCEL"
            }
            else -> {
                "unknow"
            }
        }
    }
}

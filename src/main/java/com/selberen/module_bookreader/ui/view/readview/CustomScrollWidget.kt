/*
 * Scrolls a vertical strip of pages by moving two screen-sized bitmaps between a recycle deque and
 * a list of shown pages. A drag step in onTouchEvent, or a Scroller fling step in
 * computeScrollOffset, stores a signed pixel delta in mScrollOffset. fillPage hands that delta to
 * fillDown or fillUp, which shift the shown pages, recycle any that left the view and draw the
 * next or previous page into a freed bitmap. mCurrentPage, mFlipDirection and the two collections
 * are shared by these methods and must stay in step. onDraw copies each shown bitmap to its
 * destRect, and each page is a parity colour with its number.
 */
package com.selberen.module_bookreader.ui.view.readview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import com.selberen.library_common.util.FontUtil
import com.selberen.library_common.util.ScreenUtil
import com.selberen.library_common.util.sp2px
import com.selberen.library_common.util.ToastUtil

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CustomScrollWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
):View(context, attrs, defStyle, defRes) {
    companion object {
        const val FLIP_DIRECTION_NONE = 0 /** 无翻页   */
        const val FLIP_DIRECTION_UP = 1   /** 上翻页   */
        const val FLIP_DIRECTION_DOWN = 2 /** 下翻页  */
        /**
         * Page numbers run from 1 to MAX_PAGE: nextPage stops at MAX_PAGE and prePage stops at 1.
         */
        const val MAX_PAGE = 30

        /**
         * 自定义binmap view
         *
         * @property bitmap 位图
         * @property canvas 画布
         * @property srcRect 源矩形
         * @property destRect 目标矩形
         * @property top this page's top in view coordinates; top and bottom are copied into
         * destRect whenever they change
         */
        class BitmapView(var bitmap:Bitmap, val canvas: Canvas, var srcRect:Rect, var destRect:Rect, var top:Int = 0, var bottom:Int = 0)
    }

    /** 滚动条  */
    private lateinit var mScroller: Scroller

    /** 刷新视图 */
    private val mRecyclerViews:ArrayDeque<BitmapView> = ArrayDeque(2)

    /** 活着的视图 */
    private val mActivityViews:ArrayList<BitmapView> = ArrayList(2)

    /** view宽度  */
    private var mViewWidth = ScreenUtil.screenWidth

    /** view高度 */
    private var mViewHeight = ScreenUtil.screenRealHeight

    private var mLastY = 0f
    /**
     * Y of the previous touch event; each MOVE measures its step from here and then replaces it.
     */
    private var mTouchY = 0f

    /** 最大，最小速度值  */
    private var mScaledMinimumFlingVelocity = 0
    private var mScaledMaximumFlingVelocity = 0

    /** 文本画笔 */
    private var mTextPaint: Paint = Paint()

    /** 文本大小 */
    private var mTextSize = sp2px(20F)
    private var mFontMetrics: Paint.FontMetrics = Paint.FontMetrics()

    /**
     * Signed pixels to move in this step: positive moves pages down through fillUp, negative moves
     * them up through fillDown, and zero does nothing.
     */
    private var mScrollOffset = 0           /** 偏移    */
    /**
     * Number of the most recently drawn page, not necessarily the page under the reader. It starts
     * at 0, so the first nextPage call from initView draws page 1.
     */
    private var mCurrentPage = 0            /** 当前页   */
    /**
     * Direction of the last page drawn, set by fillDown or fillUp. It tells whether mCurrentPage
     * names the lowest or the highest shown page, which those methods use to correct mCurrentPage
     * when the page at the other end scrolls away.
     */
    private var mFlipDirection = 0          /** 翻页方向  */

    /** 速率追踪器 */
    private var mVelocityTracker: VelocityTracker? = null

    /**
     * Must run once before any touch or draw, since it creates the Scroller and the two pooled
     * bitmaps and draws page 1. Both BitmapViews are only ever moved between mRecyclerViews and
     * mActivityViews, so the two collections always hold two in total and at most two pages are
     * shown.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        //初始化scroller
        mScroller = Scroller(context, DecelerateInterpolator())

        //获取最小、最大滑动速度
        mScaledMinimumFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        mScaledMaximumFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity

        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = mTextSize
        mTextPaint.color = Color.BLACK

        // drawText uses the ascent from these metrics to centre the number vertically.
        mFontMetrics = FontUtil.getFontMetrics(mTextSize, false)

        //填充recycleview个数
        repeat(2) {
            ////创建位图对象
            val bitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888)

            //创建画布
            val canvas = Canvas(bitmap)
            // Each bitmap is the screen size taken from ScreenUtil, and srcRect always covers the
            // whole bitmap; only destRect moves.
            val srcRect = Rect(0, 0, mViewWidth, mViewHeight)
            val destRect = Rect(0, 0, mViewWidth, mViewHeight)
            val bitmapView = BitmapView(bitmap, canvas, srcRect, destRect,0, mViewHeight)
            // 添加到队列前面
            mRecyclerViews.addFirst(bitmapView)
        }

        mActivityViews.clear()
        // With no pages shown, this takes one pooled bitmap and nextPage moves mCurrentPage from 0
        // to 1 and draws page 1 at top 0, bottom mViewHeight. The loop then stops because
        // newBottom equals mViewHeight.
        fillDown(0, 0)
    }

    /**
     * Called with a negative scrollLen while pages move up. bottom is the lowest shown page's
     * bottom before this step, so bottom + scrollLen is where the gap below begins.
     */
    private fun fillDown(bottom: Int, scrollLen: Int) {
        var newBottom = bottom
        //更新显示的view的bottom
        val iterator = mActivityViews.iterator()
        while (iterator.hasNext()) {
            val bitmapView = iterator.next()
            bitmapView.top = bitmapView.top + scrollLen
            bitmapView.bottom = bitmapView.bottom + scrollLen
            bitmapView.destRect.top = bitmapView.top
            bitmapView.destRect.bottom = bitmapView.bottom
            // A page whose bottom has reached 0 lies fully above the view, so its bitmap returns
            // to the pool.
            if (bitmapView.bottom <= 0) {
                //把已经到顶部的view添加到缓存recycleview中
                mRecyclerViews.addFirst(bitmapView)
                //从活着的view队列中移除
                iterator.remove()

                // After fillUp drew the page above, mCurrentPage names that upper page. When it
                // leaves the top, the number moves to the lower page so the next nextPage draws
                // the right one. For example, with pages 5 and 6 shown and mCurrentPage 5, page 5
                // leaving makes mCurrentPage 6, and 7 is drawn next.
                if (mFlipDirection == FLIP_DIRECTION_UP) restoreNextPage()
            }
        }

        //添加下面的view
        while (newBottom + scrollLen < mViewHeight && mActivityViews.size < 2) {
            //获取下一页的view
            val bitmapView = mRecyclerViews.first()
            //是否有下一页
            if(!nextPage(bitmapView.canvas)) {
                // At the end with nothing shown, the pooled bitmap is shown again unchanged,
                // because nextPage returned before drawing on it.
                if(mActivityViews.size == 0) {
                    //重新显示现在的
                    mActivityViews.add(bitmapView)
                    mRecyclerViews.removeFirst()
                }

                //重新显示当前的
                val view=mActivityViews.get(0)
                // The first shown page is put back at 0..mViewHeight so the drag does not carry it
                // past the end. mCurrentPage stays unchanged because nextPage returned before
                // incrementing.
                view.top = 0
                view.bottom = mViewHeight
                view.destRect.top = view.top
                view.destRect.bottom = view.bottom


                // Shown on every step that reaches the end while the drag or fling continues.
                ToastUtil.show("no next page")
                break
            }

            //设置bitmapview坐标
            bitmapView.top = newBottom + scrollLen
            bitmapView.bottom = bitmapView.top + bitmapView.bitmap.height
            bitmapView.destRect.top = bitmapView.top
            bitmapView.destRect.bottom = bitmapView.bottom

            //更新新的bottom
            newBottom += bitmapView.bitmap.height
            //添加到活着的view
            mActivityViews.add(bitmapView)
            //从recycleview缓存中移除
            mRecyclerViews.removeFirst()
            //更新滑动方向
            mFlipDirection = FLIP_DIRECTION_DOWN
        }
    }

    /**
     * Mirror of fillDown for a positive scrollLen. top is the highest shown page's top before this
     * step, pages whose top reaches mViewHeight are recycled, and new pages go in at index 0 so
     * the list stays ordered from top to bottom.
     */
    private fun fillUp(top: Int, scrollLen: Int) {
        var newTop = top
        //更新显示的view的bottom
        val iterator = mActivityViews.iterator()
        while (iterator.hasNext()) {
            val bitmapView = iterator.next()
            bitmapView.top = bitmapView.top + scrollLen
            bitmapView.bottom = bitmapView.bottom + scrollLen
            bitmapView.destRect.top = bitmapView.top
            bitmapView.destRect.bottom = bitmapView.bottom
            if (bitmapView.top >= mViewHeight) {
                //把已经到底部的view添加到缓存recycleview中
                mRecyclerViews.addFirst(bitmapView)
                //从活着的view队列中移除
                iterator.remove()

                // After fillDown drew the page below, mCurrentPage names that lower page. When it
                // leaves the bottom, the number steps back to the upper page so prePage draws the
                // one before it.
                if (mFlipDirection == FLIP_DIRECTION_DOWN) restorePrePage()
            }
        }

        //添加上面的view
        while (newTop + scrollLen > 0  && mActivityViews.size < 2) {
            //获取上一页的view
            val bitmapView = mRecyclerViews.first()
            //是否有上一页
            if(!prePage(bitmapView.canvas)) {
                // At page 1 with nothing shown, the pooled bitmap is shown again without being
                // redrawn.
                if(mActivityViews.size == 0) {
                    //重新显示现在的
                    mActivityViews.add(0, bitmapView)
                    mRecyclerViews.removeFirst()
                }

                //重新显示当前的
                val view=mActivityViews.get(0)
                view.top = 0
                view.bottom = mViewHeight
                view.destRect.top = view.top
                view.destRect.bottom = view.bottom

                ToastUtil.show("no pre page")
                break
            }

            //设置bitmapview坐标
            bitmapView.bottom = newTop + scrollLen
            bitmapView.top = bitmapView.bottom - bitmapView.bitmap.height
            bitmapView.destRect.top = bitmapView.top
            bitmapView.destRect.bottom = bitmapView.bottom

            //更新新的top
            newTop -= bitmapView.bitmap.height
            //添加到活着的view
            mActivityViews.add(0,bitmapView)
            //从recycleview缓存中移除
            mRecyclerViews.removeFirst()
            //更新滑动方向
            mFlipDirection = FLIP_DIRECTION_UP
        }
    }

    /**
     * Called after nextPage or prePage has changed mCurrentPage, so the colour belongs to the page
     * being drawn: red for even, green for odd. It covers the whole bitmap, wiping the page
     * previously held there.
     */
    private fun eraseBitmap(canvas: Canvas) {
        //按页码奇偶填充背景色
        if (mCurrentPage % 2 == 0) {
            canvas.drawColor(Color.RED)
        } else {
            canvas.drawColor(Color.GREEN)
        }
    }

    /**
     * Draw text
     * 画文本
     *
     * @param canvas the canvas 画布
     */
    private fun drawText(canvas: Canvas) {
        //绘制文本
        val bounds = FontUtil.getTextBounds(mCurrentPage.toString(), mTextSize, false)
        val text = mCurrentPage.toString()
        // Centres horizontally by subtracting the measured text width from the view width.
        val x = (mViewWidth - bounds!!.width()) / 2f
        // The ascent is negative, so the baseline sits half the ascent below the middle. With
        // mViewHeight 2000 and ascent -56 this gives 1028, which roughly centres the digits.
        val y = mViewHeight / 2f - mFontMetrics.ascent / 2
        canvas.drawText(text, x, y, mTextPaint)
    }

    private fun restorePrePage() {
        mCurrentPage -= 1
    }

    private fun restoreNextPage() {
        mCurrentPage += 1
    }

    /**
     * Returns false without touching mCurrentPage or the canvas once MAX_PAGE is reached.
     * Otherwise it advances the number and paints that page into the given bitmap's canvas.
     */
    private fun nextPage(canvas: Canvas):Boolean {
        //测试 30页
        if(mCurrentPage >= MAX_PAGE) return false

        //下一页
        mCurrentPage += 1

        //绘制一个颜色
        eraseBitmap(canvas)
        //绘制文本
        drawText(canvas)

        return true
    }

    /**
     * Same contract as nextPage in the other direction, refusing at page 1.
     */
    private fun prePage(canvas: Canvas):Boolean {
        //测试1页
        if(mCurrentPage <= 1) return false
        //上一页
        mCurrentPage -= 1

        //绘制一个颜色
        eraseBitmap(canvas)
        //绘制文本
        drawText(canvas)

        return true
    }

    /**
     * 填充视图
     */
    private fun fillPage() {
        // The guards below keep fillUp and fillDown from indexing an empty list.
        if (mScrollOffset > 0) {
            //手指向下滑动，填充上面view
            if (mActivityViews.size == 0) return
            //获取view的top
            val top = mActivityViews[0].top
            fillUp(top, mScrollOffset)
        } else if (mScrollOffset < 0) {
            //手指向上滑动，填充下面的view
            if (mActivityViews.size == 0) return
            //获取view的bottom
            val bottom = mActivityViews[mActivityViews.size - 1].bottom
            fillDown(bottom, mScrollOffset)
        }
    }

    /**
     * The velocity tracker is created on first use and fed every event, so startAnimation can read
     * the whole gesture's speed on UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker!!.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A finger on the page stops a fling still running.
                mScroller.forceFinished(true)
                mLastY = event.y
                mTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The step is the change in y since the previous event, truncated to whole pixels.
                // For example, moving from 500.0 to 470.6 gives -29, which goes to fillDown.
                mScrollOffset = (event.y - mTouchY).toInt()
                mTouchY = event.y
                fillPage()
                postInvalidate()
            }
            // startAnimation must run before the tracker is recycled, because it reads the
            // velocity from the tracker and returns early when it is null.
            MotionEvent.ACTION_UP -> {
                //重启动画
                startAnimation()
                //回收
                try {
                    mVelocityTracker?.recycle()
                    mVelocityTracker = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Cancel ends the gesture without starting a fling.
            MotionEvent.ACTION_CANCEL -> {
                mLastY = 0f
                mTouchY = 0f
                try {
                    mVelocityTracker?.recycle()
                    mVelocityTracker = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
        return super.onTouchEvent(event)
    }

    //启动动画
    private fun startAnimation() {
        if (mVelocityTracker == null) return
        // Units of 1000 give pixels per second, capped at the maximum fling speed.
        mVelocityTracker!!.computeCurrentVelocity(1000, mScaledMaximumFlingVelocity.toFloat())
        val yVelocity = mVelocityTracker!!.yVelocity.toInt()
        var initialVelocity = yVelocity
        // Speeds below the system minimum become 0, so a slow release does not fling. With a
        // minimum of 150, a release at 100 px/s gives 0, and one at -3000 px/s stays -3000.
        initialVelocity = if (abs(yVelocity) < mScaledMinimumFlingVelocity) {
            0
        } else {
            max(
                -mScaledMaximumFlingVelocity, min(
                    yVelocity, mScaledMaximumFlingVelocity
                )
            )
        }
        // The fling starts at y 0, so the running delta in computeScrollOffset must also start
        // from 0.
        mLastFlingY = 0
        // The limits span the whole Int range, so the fling ends only by slowing down; page limits
        // come from nextPage and prePage.
        mScroller.fling(
            0, 0, 0, initialVelocity,
            Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE
        )
        // invalidate leads to computeScroll on the next draw, which starts stepping the fling.
        invalidate()
    }

    private var mLastFlingY = 0

    /**
     * Run directly from computeScroll on the drawing thread rather than being posted.
     */
    val flingRunnable = Runnable { computeScrollOffset() }

    /**
     * Turns each Scroller position into a step; for example, currY going 0, 120, 200 gives offsets
     * 120 then 80. A positive velocity from a downward finger raises currY, so pages keep moving
     * the way the drag did. postInvalidate brings another computeScroll, and this repeats until
     * the Scroller finishes.
     */
    private fun computeScrollOffset() {
        if (mScroller.computeScrollOffset()) {
            val flingY = mScroller.currY
            mScrollOffset = flingY - mLastFlingY
            mLastFlingY = flingY
            fillPage()
            postInvalidate()
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        flingRunnable.run()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the shown pages in list order at their destRects; any part above or below the view
        // falls outside the canvas.
        for (bitmapView in mActivityViews) {
            canvas.drawBitmap(
                bitmapView.bitmap,
                bitmapView.srcRect, bitmapView.destRect, null
            )
        }
    }

    /**
     * Placed after every property so that all initializers, such as mTextPaint and mLastFlingY,
     * have run before initView uses or overwrites them. If it came earlier, mTextPaint = Paint()
     * would replace the configured paint.
     */
    init {
        initView(context, attrs)
    }
}

/*
 * Draws a ring of 12 rounded-rect petals around the view centre, with the opacity falling from one
 * petal to the next, and spins it in 30° steps. onLayout sizes a single petal at the top centre.
 * onDraw stamps it 12 times, rotating the canvas after each one. A ValueAnimator, started in
 * onAttachedToWindow and cancelled in onDetachedFromWindow, sets mProgress, which turns the whole
 * ring by one step per update value.
 */
package com.selberen.library_common.ui.view.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.selberen.library_common.R
import com.selberen.library_common.util.dp2px

/**
 * 花朵加载动画
 */
class FlowerLoadingView : View {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    /**
     * The two- and three-argument constructors lead here, so XML inflation reads attributes; the
     * one-argument constructor passes null and keeps white.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defRes: Int) : super(
        context,
        attrs,
        defStyle,
        defRes
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : this(context, attrs, defStyle, 0)

    private var mAnimator: ValueAnimator? = null
    private lateinit var mPaint: Paint
    private var mProgress: Int = 0
    private var mRadius: Float = 0f
    private var mColor: Int = Color.WHITE

    private val ANIMATION_DURATION = 1200L
    private var mRectF = RectF()

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (null != attrs) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.FlowerLoadingView)
            mColor = typedArray.getColor(
                R.styleable.FlowerLoadingView_flower_color,
                Color.WHITE
            )
            typedArray.recycle()
        }

        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = mColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) return
        // Unless both dimensions are EXACTLY, both are set to the default square size, including a
        // dimension that was exact.
        setMeasuredDimension(DEFAULT_SIZE, DEFAULT_SIZE)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The integer width is divided before conversion: for a 96px square, the petal is 8px wide
        // and 96 / 3.5 ≈ 27.4px tall, spanning x 44 to 52 with a 4px corner radius.
        val petalWidth = (measuredWidth / PETAL_COUNT).toFloat()
        val petalHeight = measuredHeight / 3.5

        val petalLeft = (measuredWidth - petalWidth) / 2
        val petalTop = 0F
        val petalRight = petalLeft + petalWidth
        val petalBottom = petalHeight

        mRadius = petalWidth / 2
        mRectF = RectF(
            petalLeft,
            petalTop,
            petalRight,
            petalBottom.toFloat()
        )
    }

    /**
     * 开启加载动画
     */
    private fun startAnimation() {
        // The animator steps through 0..11 once every 1200 ms, each for the same time, and repeats
        // forever (12, reached only at a cycle's end, is 0 again). Each value is one petal position.
        mAnimator = ValueAnimator.ofInt(0, PETAL_COUNT)
        mAnimator?.apply {
            repeatCount = ValueAnimator.INFINITE
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                // The modulo folds the end value 12 back to 0, so each frame lands on one of 12
                // positions.
                mProgress = it.animatedValue as Int % PETAL_COUNT
                invalidate()
            }

            start()

        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (null == canvas) return
        // Positive angles turn clockwise, so the whole ring starts 30° × mProgress from the top.
        if (mProgress > 0) {
            canvas.rotate((360 / PETAL_COUNT * mProgress).toFloat(), (width / 2).toFloat(), (height / 2).toFloat())
        }

        for (i in 0 until PETAL_COUNT) {
            // The opacity falls by 12 per petal: 255 for the first and 123 for the twelfth. The
            // brightest petal leads and the others fade behind it.
            mPaint.alpha = 255 - PETAL_COUNT * i
            canvas.drawRoundRect(
                mRectF,
                mRadius,
                mRadius,
                mPaint
            )
            // After 12 rotations of 30° the canvas has made a full turn, so each petal is spaced
            // evenly around the centre.
            canvas.rotate((360 / PETAL_COUNT).toFloat(), (width / 2).toFloat(), (height / 2).toFloat())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new animator is created on each attach; the detach step below cancels the running one,
        // so the animation runs only while the view is attached.
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimator?.cancel()
    }

    companion object {
        //默认尺寸大小
        private var DEFAULT_SIZE = 32.dp2px()

        //花瓣数量
        private var PETAL_COUNT = 12
    }
}

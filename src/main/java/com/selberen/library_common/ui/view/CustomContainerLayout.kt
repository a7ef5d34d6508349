/*
 * Lays out at most one child view inside a frame that can reserve room for a blurred rectangular
 * shadow, and gives the child or itself a rounded, gradient or bordered background that reacts to
 * the pressed state. The constructor reads XML attributes into fields, and initShadow decides
 * whether a shadow is shown and how wide each side's reserved strip is. onMeasure sizes the child
 * inside those strips and the padding, and onLayout places it. onLayout then rebuilds the shadow
 * paint, the background drawables, the clip path and the shadow rectangle, which onDraw uses to
 * paint the shadow and clip the child. The public setters change fields and call initDrawable at
 * once, but the paint, clip path and shadow rectangle are rebuilt only on the next onLayout.
 */
package com.selberen.library_common.ui.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.selberen.library_common.R
import com.selberen.library_common.util.AlgorithmUtil
import com.selberen.library_common.util.ColorUtil
import com.selberen.library_common.util.dp2px

/**
 * 自定义带形状背景的容器布局，支持背景，圆角，按压状态（需要设置背景或者前景色）
 * 支持方向性边矩
 *
 * 缩进容器尺寸，以支持方形阴影
 */
@Deprecated(message = "not use")
class CustomContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
) : ViewGroup(context, attrs, defStyle, defRes) {

    /**
     * Indexes 0 to 3 hold the left, top, right and bottom radius attributes, or the single radius
     * copied into all four. initDrawable turns it into mRadii through AlgorithmUtil, and
     * initShadow takes its largest value when no shadow rectangle radius is set.
     */
    private var mCornerRadius //0 0 0 0
            = floatArrayOf(0f, 0f, 0f, 0f)
    private var mHasRadius = false
    /**
     * Solid fill used by initDrawable when no start and end gradient pair is set; initView forces
     * it to white when show_shadow is true.
     */
    private var mBackgroundColor = Color.TRANSPARENT
    private var mPressColor = Color.TRANSPARENT
    private var mDisableColor = Color.GRAY
    /**
     * Transparent means unset: once the shadow is on, initShadow replaces it with the shadow color
     * resource, and any other value turns the shadow on.
     */
    private var mShadowColor = Color.TRANSPARENT
    /**
     * Radius of the BlurMaskFilter, and also the room reserved on each side whose direction bit is
     * set. Zero means unset and becomes DEFAULT_SHADOW_BLUR_RADIUS once the shadow is shown.
     */
    private var mShadowBlurRadius = 0f
    /**
     * Corner radius of the shadow rectangle drawn in onDraw; zero defaults to the largest entry of
     * mCornerRadius.
     */
    private var mShadowRectRadius = 0f
    /**
     * Rebuilt by setShadowPaint on each layout while the shadow is shown; onDraw paints no shadow
     * while it is null.
     */
    private var mShadowPaint: Paint? = null
    /**
     * Set in onLayout to the area inside the reserved shadow widths, moved further in by the
     * offset fields.
     */
    private var mShadowRectF = RectF() // 阴影绘制区域
    private var mBorderRectF = RectF()
    private var mShapeRectF = RectF()
    private var mClipPath = Path()
    private var mShadowClipPath = Path()
    private var mBorderPath = Path()
    private var mShapePath = Path()
    /**
     * Drives the software layer, the reserved widths, the shadow paint and isChildFillParent;
     * initShadow also switches it on from the other shadow attributes.
     */
    private var mShowShadow = false

    /**
     * 方向默认是四个方向都开启
     */
    private var mShadowDirection = 30

    /**
     * 阴影矩形相对阴影区域各边的内缩量
     */
    private var mShadowLeftOffset = 0f
    private var mShadowTopOffset = 0f
    private var mShadowRightOffset = 0f
    private var mShadowBottomOffset = 0f

    /**
     * 各边为阴影预留的宽度
     */
    private var mShadowLeftWidth = 0f
    /**
     * Each width is either zero or mShadowBlurRadius, set per direction bit in initShadow and
     * cleared only by setShowShadow(false).
     */
    private var mShadowTopWidth = 0f
    private var mShadowRightWidth = 0f
    private var mShadowBottomWidth = 0f
    /**
     * A stroke is drawn only when this is above zero and mBorderColor is not transparent.
     * initDrawable truncates it to whole pixels, so 1.5 draws as 1.
     */
    private var mBorderWidth = 0f
    private var mBorderColor = 0
    private var mBorderPaint: Paint? = null
    private var mLinearGradient: LinearGradient? = null
    /**
     * Values 1 to 8 pick an orientation in initDrawable, for example 3 for top to bottom; any
     * other value also falls back to left to right.
     */
    private var mGradientModel = 1 // 渐变方向，默认从左到右
    /**
     * Transparent counts as unset: a gradient needs both start and end set, and the middle color
     * is added as a third stop only when it is set too.
     */
    private var mStartColor = 0
    private var mMiddleColor = 0
    private var mEndColor = 0
    /**
     * When true, onLayout centers the child by its measured size within the whole view, ignoring
     * the shadow widths and the padding.
     */
    private var mIsChildCenter = false //子View是否居中，默认不居中
    private var mOnlyBottomBorder = false //是否只展示底边

    init {
        initView(
            context,
            attrs
        )
    }

    /**
     * Reads the XML attributes into fields. No background drawable is built here; the first one
     * comes from initDrawable during onLayout.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        setWillNotDraw(false) // onDraw 才会被执行
        setBackgroundColor(Color.TRANSPARENT) // 覆盖原本的背景颜色，必须关闭
        // Without attributes every field keeps its default, and initShadow is not run.
        if (null == attrs) {
            return
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomContainerLayout)
        val leftRadius = ta.getDimension(
            R.styleable.CustomContainerLayout_left_radius,
            0f
        )
        val topRadius = ta.getDimension(
            R.styleable.CustomContainerLayout_top_radius,
            0f
        )
        val rightRadius = ta.getDimension(
            R.styleable.CustomContainerLayout_right_radius,
            0f
        )
        val bottomRadius = ta.getDimension(
            R.styleable.CustomContainerLayout_bottom_radius,
            0f
        )
        val radius = ta.getDimension(
            R.styleable.CustomContainerLayout_radius,
            0f
        )
        mBackgroundColor = ta.getColor(
            R.styleable.CustomContainerLayout_background_color_,
            Color.TRANSPARENT
        )
        // The ripple comes from the theme's selectableItemBackground and is set as the foreground.
        // View supports that from API 23, so on older versions it is read but not applied.
        if (ta.getBoolean(R.styleable.CustomContainerLayout_has_ripple, false)) {
            val a = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatTheme)
            val rippleDrawable =
                a.getDrawable(androidx.appcompat.R.styleable.AppCompatTheme_selectableItemBackground)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = rippleDrawable
            }
            a.recycle()
        }
        // A positive radius overrides the four per-side values; for example radius 8 with
        // left_radius 4 gives 8 on every side.
        if (radius > 0) {
            mCornerRadius[0] = radius
            mCornerRadius[1] = radius
            mCornerRadius[2] = radius
            mCornerRadius[3] = radius
        } else {
            mCornerRadius[0] = leftRadius
            mCornerRadius[1] = topRadius
            mCornerRadius[2] = rightRadius
            mCornerRadius[3] = bottomRadius
        }
        mShadowColor =
            ta.getColor(R.styleable.CustomContainerLayout_shadow_color, Color.TRANSPARENT)
        mShadowBlurRadius =
            ta.getDimension(R.styleable.CustomContainerLayout_shadow_blur_radius, 0f)
        mShadowRectRadius =
            ta.getDimension(R.styleable.CustomContainerLayout_shadow_rect_radius, 0f)
        mShowShadow = ta.getBoolean(R.styleable.CustomContainerLayout_show_shadow, false)
        mShadowLeftOffset =
            ta.getDimension(R.styleable.CustomContainerLayout_shadow_left_offset, 0f)
        mShadowTopOffset =
            ta.getDimension(R.styleable.CustomContainerLayout_shadow_top_offset, 0f)
        mShadowRightOffset =
            ta.getDimension(R.styleable.CustomContainerLayout_shadow_right_offset, 0f)
        mShadowBottomOffset =
            ta.getDimension(R.styleable.CustomContainerLayout_shadow_bottom_offset, 0f)
        // The default 30 is 2 + 4 + 8 + 16, which sets all four side bits.
        mShadowDirection = ta.getInt(
            R.styleable.CustomContainerLayout_shadow_direction,
            30
        )

        // border attr
        mBorderWidth = ta.getDimension(
            R.styleable.CustomContainerLayout_border_width,
            0f
        )
        mBorderColor = ta.getColor(
            R.styleable.CustomContainerLayout_border_color,
            Color.TRANSPARENT
        )

        // gradient
        mStartColor =
            ta.getColor(R.styleable.CustomContainerLayout_start_color, Color.TRANSPARENT)
        mMiddleColor =
                ta.getColor(R.styleable.CustomContainerLayout_middle_color, Color.TRANSPARENT)
        mEndColor =
            ta.getColor(R.styleable.CustomContainerLayout_end_color, Color.TRANSPARENT)
        mGradientModel =
            ta.getInt(R.styleable.CustomContainerLayout_gradient_model, 1)
        mIsChildCenter =
            ta.getBoolean(R.styleable.CustomContainerLayout_is_child_center, false)
        mOnlyBottomBorder =
            ta.getBoolean(R.styleable.CustomContainerLayout_only_bottom_border, false)
        // A shadow given in XML replaces any background_color with white.
        if (mShowShadow) {
            mBackgroundColor = Color.WHITE
        }
        ta.recycle()
        // Runs last so it sees every shadow attribute read above.
        initShadow()
    }

    /**
     * Turns the shadow on when any shadow attribute departs from its default, fills in defaults
     * for color, blur and corner radius, and reserves room on each side.
     */
    private fun initShadow() {
        // Any shadow color, blur or rectangle radius that is given implies show_shadow.
        if (!mShowShadow && (mShadowColor != Color.TRANSPARENT || mShadowBlurRadius > 0 || mShadowRectRadius > 0)) {
            mShowShadow = true
        }
        // Any direction mask other than 30, including one with fewer sides, turns the shadow on.
        if (mShadowDirection != 30) {
            mShowShadow = true
        }
        if (mShowShadow) {
            // 阴影模糊需要软件绘制层
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            // Defaults apply only once the shadow is on, and only to values still at zero or
            // transparent.
            if (mShadowColor == Color.TRANSPARENT) {
                mShadowColor = ColorUtil.getResourceColor(context, R.color.shadow)
            }
            if (mShadowBlurRadius == 0f) {
                mShadowBlurRadius = DEFAULT_SHADOW_BLUR_RADIUS
            }
            // For example corners 4, 12, 0 and 8 give a shadow corner radius of 12.
            if (mShadowRectRadius == 0f) {
                var maxRadius = 0f
                for (radius in mCornerRadius) {
                    if (radius > maxRadius) {
                        maxRadius = radius
                    }
                }
                mShadowRectRadius = maxRadius
            }
        }
        // A side whose bit is clear keeps its current width, which is zero unless set earlier. For
        // example direction 18 (2 + 16) with blur 10 reserves 10 on the left and bottom only.
        if (mShowShadow) {
            // 2 左，4 上，8 右，16 下
            if (mShadowDirection and 2 == 2) {
                mShadowLeftWidth = mShadowBlurRadius
            }
            if (mShadowDirection and 4 == 4) {
                mShadowTopWidth = mShadowBlurRadius
            }
            if (mShadowDirection and 8 == 8) {
                mShadowRightWidth = mShadowBlurRadius
            }
            if (mShadowDirection and 16 == 16) {
                mShadowBottomWidth = mShadowBlurRadius
            }
        }
    }

    /**
     * 开启阴影
     *
     * @param showShadow
     */
    fun setShowShadow(showShadow: Boolean) {
        // After the flag changes, initDrawable moves the background between container and child,
        // since isChildFillParent depends on it. requestLayout lets measure and layout apply the
        // new widths and paint.
        mShowShadow = showShadow
        if (showShadow) initShadow() else {
            // Turned off, the shadow gives back its room and is no longer painted.
            mShadowLeftWidth = 0f
            mShadowTopWidth = 0f
            mShadowRightWidth = 0f
            mShadowBottomWidth = 0f
            mShadowPaint = null
        }
        initDrawable()
        requestLayout()
    }

    /**
     * 设置阴影模糊度
     *
     * @param blur
     */
    fun setShadowBlur(blur: Float) {
        // The new blur reaches the paint, the shadow rectangle and the measured size only at the
        // next onLayout; this setter does not request a layout itself.
        mShadowBlurRadius = blur
        initShadow()
        initDrawable()
    }

    /**
     * 设置阴影颜色
     *
     * @param shadowColor
     */
    fun setShadowColor(shadowColor: Int) {
        // A non-transparent color also turns the shadow on through initShadow. As with blur, the
        // paint picks up the color on the next layout.
        mShadowColor = shadowColor
        initShadow()
        initDrawable()
    }

    private fun setBorderPaint() {
        if (mBorderWidth > 0f && mBorderColor != Color.TRANSPARENT) {
            mBorderPaint = Paint()
            mBorderPaint?.color = mBorderColor
            mBorderPaint?.isAntiAlias = true
            mBorderPaint?.style = Paint.Style.STROKE
            mBorderPaint?.strokeWidth = mBorderWidth
        } else {
            mBorderPaint = null
        }
    }

    /**
     * A visible border also makes isChildFillParent true, so initDrawable then puts the background
     * on the child instead of the container.
     */
    fun setBorder(borderColor: Int, borderWidth: Float) {
        mBorderColor = borderColor
        mBorderWidth = borderWidth
        initDrawable()
    }

    fun setBorderWidth(borderWidth: Float) {
        mBorderWidth = borderWidth
        initDrawable()
    }

    fun setBorderColor(borderColor: Int) {
        mBorderColor = borderColor
        initDrawable()
    }

    /**
     * Builds a fresh paint only while the shadow is shown. Otherwise any existing paint is left in
     * place; setShowShadow(false) is what clears it.
     */
    private fun setShadowPaint() {
        if (mShowShadow) {
            mShadowPaint = Paint()
            mShadowPaint?.color = mShadowColor
            mShadowPaint?.isAntiAlias = true
            // 应用blurmaskfilter
            mShadowPaint?.maskFilter = BlurMaskFilter(
                mShadowBlurRadius,
                BlurMaskFilter.Blur.NORMAL
            )
        }
    }

    /**
     * Measures the one child inside the room left by the shadow widths and the padding. The
     * container keeps the spec size where that is exact, and otherwise takes the child plus
     * margins, padding and shadow.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A container with no child gets an empty placeholder view, so later code always finds a
        // child at index 0. addView converts its plain LayoutParams to MarginLayoutParams because
        // checkLayoutParams rejects them.
        if (childCount == 0) {
            val v = View(context)
            v.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            addView(v)
        }

        // 获得容器的测量模式和大小
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // 计算控件可用宽/高度
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom
        if (childCount > 0) {
            val child = getChildAt(0)
            // The cast holds because checkLayoutParams accepts only MarginLayoutParams, so any
            // other params are converted by addView.
            val clp = child.layoutParams as MarginLayoutParams
            // These specs are used only for their mode. EXACTLY means the child asked for a fixed
            // size in that dimension, or for match_parent under an exact parent.
            val w = getChildMeasureSpec(widthMeasureSpec, 0, clp.width)
            val h = getChildMeasureSpec(heightMeasureSpec, 0, clp.height)
            val widthChildModel = MeasureSpec.getMode(w)
            val heightChildModel = MeasureSpec.getMode(h)
            // With both sizes exact, the child gets the spec minus the shadow widths and the
            // padding. For example, width 200 with 10 px reserved left and right and no padding
            // gives a child width of 180.
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // 以上配置，子视图大小进行外层尺寸设置
                val childW = MeasureSpec.makeMeasureSpec(
                    (widthSize - mShadowLeftWidth - mShadowRightWidth).toInt() - horizontalPadding, MeasureSpec.EXACTLY
                )
                val childH = MeasureSpec.makeMeasureSpec(
                    (heightSize - mShadowTopWidth - mShadowBottomWidth).toInt() - verticalPadding, MeasureSpec.EXACTLY
                )
                // In fill mode the child is measured to the content area. Otherwise
                // measureChildWithMargins uses the container's own specs, so the shadow widths are
                // not taken off, though onLayout still stretches the child across the content
                // area.
                if (isChildFillParent) {
                    child.measure(childW, childH)
                } else {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                }
                val newW =
                    child.measuredWidth + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).leftMargin else 0) + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).rightMargin else 0)
                val newH =
                    child.measuredHeight + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).topMargin else 0) + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).bottomMargin else 0)
                // An exact container keeps the spec size; the child sizes computed above do not
                // change it.
                setMeasuredDimension(widthSize, heightSize)
            } else if (widthMode == MeasureSpec.EXACTLY) {
                // 宽度充满，高度wrap，根据高度配置决定子视图尺寸，后续shadow自动扩展外层尺寸
                val childW = MeasureSpec.makeMeasureSpec(
                    (widthSize - mShadowLeftWidth - mShadowRightWidth).toInt() - horizontalPadding, MeasureSpec.EXACTLY
                )
                // Here width is exact and height wraps. The child's height is fixed when the child
                // asked for one; otherwise it is capped at the spec height less the shadow widths,
                // with the margins added back.
                val childH =
                    if (heightChildModel == MeasureSpec.EXACTLY) MeasureSpec.makeMeasureSpec(
                        clp.height,
                        MeasureSpec.EXACTLY
                    ) else MeasureSpec.makeMeasureSpec(
                        (heightSize - mShadowTopWidth - mShadowBottomWidth + clp.topMargin + clp.bottomMargin).toInt(),
                        MeasureSpec.AT_MOST
                    )
                if (isChildFillParent) {
                    child.measure(childW, childH)
                } else {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                }
                val newW =
                    child.measuredWidth + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).leftMargin else 0) + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).rightMargin else 0)
                val newH =
                    child.measuredHeight + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).topMargin else 0) + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).bottomMargin else 0)
                // The height grows by padding, margins and both shadow widths; for example a 40 px
                // child with no margins or padding and 10 px of shadow top and bottom gives 60.
                setMeasuredDimension(
                    widthSize,
                    verticalPadding + (newH + mShadowTopWidth + mShadowBottomWidth).toInt()
                )
            } else if (heightMode == MeasureSpec.EXACTLY) {
                // Mirror of the branch above, with height exact and width wrapping.
                val childH = MeasureSpec.makeMeasureSpec(
                    (heightSize - mShadowTopWidth - mShadowBottomWidth).toInt() - verticalPadding, MeasureSpec.EXACTLY
                )
                val childW =
                    if (widthChildModel == MeasureSpec.EXACTLY) MeasureSpec.makeMeasureSpec(
                        clp.width,
                        MeasureSpec.EXACTLY
                    ) else MeasureSpec.makeMeasureSpec(
                        (widthSize - mShadowLeftWidth - mShadowRightWidth + clp.leftMargin + clp.rightMargin).toInt(),
                        MeasureSpec.AT_MOST
                    )
                if (isChildFillParent) {
                    child.measure(childW, childH)
                } else {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                }
                val newW =
                    child.measuredWidth + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).leftMargin else 0) + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).rightMargin else 0)
                setMeasuredDimension(
                    horizontalPadding + (newW + mShadowLeftWidth + mShadowRightWidth).toInt(),
                    heightSize
                )
            } else {
                // 宽高都是wrap_content
                val childW: Int
                val childH: Int
                // Neither container size is exact. Each child dimension is fixed if the child
                // asked for a size, and otherwise capped by the spec less the shadow.
                if (widthChildModel == MeasureSpec.EXACTLY && heightChildModel == MeasureSpec.EXACTLY) {
                    childW = MeasureSpec.makeMeasureSpec(clp.width, MeasureSpec.EXACTLY)
                    childH = MeasureSpec.makeMeasureSpec(clp.height, MeasureSpec.EXACTLY)
                } else {
                    if (widthChildModel == MeasureSpec.EXACTLY) {
                        childW = MeasureSpec.makeMeasureSpec(clp.width, MeasureSpec.EXACTLY)
                        childH = MeasureSpec.makeMeasureSpec(
                            (heightSize - mShadowTopWidth - mShadowBottomWidth + clp.topMargin + clp.bottomMargin).toInt(),
                            MeasureSpec.AT_MOST
                        )
                    } else if (heightChildModel == MeasureSpec.EXACTLY) {
                        childH = MeasureSpec.makeMeasureSpec(clp.height, MeasureSpec.EXACTLY)
                        childW = MeasureSpec.makeMeasureSpec(
                            (widthSize - mShadowLeftWidth - mShadowRightWidth + clp.leftMargin + clp.rightMargin).toInt(),
                            MeasureSpec.AT_MOST
                        )
                    } else {
                        childW = MeasureSpec.makeMeasureSpec(
                            (widthSize - mShadowLeftWidth - mShadowRightWidth + clp.leftMargin + clp.rightMargin).toInt(),
                            MeasureSpec.AT_MOST
                        )
                        childH = MeasureSpec.makeMeasureSpec(
                            (heightSize - mShadowTopWidth - mShadowBottomWidth + clp.topMargin + clp.bottomMargin).toInt(),
                            MeasureSpec.AT_MOST
                        )
                    }
                }
                if (isChildFillParent) {
                    child.measure(childW, childH)
                } else {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                }
                // Both container sizes are child plus margins, padding and shadow widths; for
                // example a child 100 wide with margins of 4, no padding and 10 px of shadow on
                // each side gives 128.
                val newW = horizontalPadding + (child.measuredWidth + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).leftMargin else 0)
                        + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).rightMargin else 0) + mShadowLeftWidth
                        + mShadowRightWidth).toInt()
                val newH =
                    verticalPadding + (child.measuredHeight + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).topMargin else 0) + (if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).bottomMargin else 0) + mShadowTopWidth + mShadowBottomWidth).toInt()
                setMeasuredDimension(newW, newH)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private var mPaddedChild: View? = null
    private var mChildPadding = IntArray(4)

    /**
     * Places the single child, then rebuilds the shadow paint, the background drawables, the clip
     * path and the shadow rectangle from the size just measured.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 1) {
            val child = getChildAt(0)
            if (child.visibility != View.GONE) {
                // The margins go onto the child's own padding, taken once per child, so that
                // later passes don't add them again.
                if (mPaddedChild !== child) {
                    mPaddedChild = child
                    mChildPadding = intArrayOf(child.paddingLeft, child.paddingTop, child.paddingRight, child.paddingBottom)
                }
                // The margins do not move the child. They are added to the child's original
                // padding, so they shrink its content while its bounds ignore them.
                var left = mChildPadding[0] + if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).leftMargin else 0
                var top = mChildPadding[1] + if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).topMargin else 0
                var right = mChildPadding[2] + if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).rightMargin else 0
                var bottom = mChildPadding[3] + if (child.layoutParams is MarginLayoutParams) (child.layoutParams as MarginLayoutParams).bottomMargin else 0
                child.setPadding(left, top, right, bottom)
                if (mIsChildCenter) {
                    // Centering uses the child's measured size and the full view size; for example
                    // width 300 and a child 100 wide give left 100 and right 200.
                    left =
                        (width - child.measuredWidth) / 2
                    top =
                        (height - child.measuredHeight) / 2
                    right =
                        (width - child.measuredWidth) / 2 + child.measuredWidth
                    bottom =
                        (height - child.measuredHeight) / 2 + child.measuredHeight
                    child.layout(left, top, right, bottom) // l t r b 均为绝对坐标
                } else {
                    // 固定绝对坐标，不考虑内部内容对齐
                    left = mShadowLeftWidth.toInt() + paddingLeft
                    top = mShadowTopWidth.toInt() + paddingTop
                    right = measuredWidth - mShadowRightWidth.toInt() - paddingRight
                    bottom = measuredHeight - mShadowBottomWidth.toInt() - paddingBottom
                    // The child fills the content area, inset by each side's shadow width and the
                    // container's padding, whatever its measured size.
                    child.layout(left, top, right, bottom)
                }
            }
        } else if (childCount > 1) {
            // More than one child is rejected here during layout, not when the child is added.
            throw Throwable("container can only has one child")
        }
        setShadowPaint()
        // initDrawable must run before the path below is built, because it refreshes mRadii from
        // mCornerRadius.
        initDrawable()
        // The clip path covers the same area the child is laid out in when it is not centered.
        val contentRect = RectF(
            mShadowLeftWidth + paddingLeft,
            mShadowTopWidth + paddingTop,
            measuredWidth - mShadowRightWidth - paddingRight,
            measuredHeight - mShadowBottomWidth - paddingBottom
        )
        mPath = Path()
        mPath.addRoundRect(contentRect, mRadii, Path.Direction.CW)
        // The shadow rectangle sits inside the reserved widths and moves in further by the
        // offsets, so the blur that spreads past its edge falls in the reserved strip. For example
        // width 200, left width 10 with offset 2 and right width 10 with offset 0 give left 12 and
        // right 190.
        mShadowRectF = RectF(
            mShadowLeftWidth + mShadowLeftOffset,
            mShadowTopWidth + mShadowTopOffset,
            measuredWidth - mShadowRightWidth - mShadowRightOffset,
            measuredHeight - mShadowBottomWidth - mShadowBottomOffset
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }
        if (visibility != View.VISIBLE) {
            return
        }
        // The shadow is painted before the clip below is set, so the clip does not cut it. The
        // clip is left on the canvas and limits what is drawn after onDraw, including the child.
        val shadowPaint = mShadowPaint
        if (null != shadowPaint) {
            canvas.drawRoundRect(
                mShadowRectF,
                mShadowRectRadius,
                mShadowRectRadius,
                shadowPaint
            )
        }
        // 裁剪出圆角内容区域
        canvas.clipPath(mPath)
    }

    /**
     * 设置统一圆角 px
     *
     * @param radius
     */
    fun setRadius(radius: Float) {
        // Passes a one-element array to the array overload, which hands it to
        // AlgorithmUtil.formatStyleFloatArray.
        setRadius(floatArrayOf(radius))
    }

    /**
     * 设置圆角 px
     */
    fun setRadius(radius: FloatArray) {
        // The backgrounds get the new corners at once through initDrawable, but the clip path
        // keeps the old ones until the next onLayout rebuilds it.
        mCornerRadius = AlgorithmUtil.formatStyleFloatArray(radius)
        initDrawable()
    }

    /**
     * Children added without params get match_parent in both directions.
     */
    override fun generateDefaultLayoutParams(): MarginLayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): MarginLayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * A null lp throws through !!. Other params are wrapped, so the margin casts in measure and
     * layout hold.
     */
    override fun generateLayoutParams(lp: LayoutParams?): LayoutParams {
        return MarginLayoutParams(lp!!)
    }

    /**
     * Rejecting params without margins makes addView convert them through
     * generateLayoutParams(lp).
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    fun setStartColor(startColor: Int) {
        mStartColor = startColor
        initDrawable()
    }

    fun setEndColor(endColor: Int) {
        this.mEndColor = endColor
        initDrawable()
    }

    /**
     * Used only when no start and end gradient pair is set, since a gradient takes precedence.
     */
    fun setContainerBackgroundColor(backgroundColor: Int) {
        this.mBackgroundColor = backgroundColor
        initDrawable()
    }

    /**
     * 根据渐变、背景色、圆角和边框生成按压/可用状态的背景
     */
    private fun initDrawable() {
        val gradientModel = when (mGradientModel) {
            1 -> GradientDrawable.Orientation.LEFT_RIGHT
            2 -> GradientDrawable.Orientation.RIGHT_LEFT
            3 -> GradientDrawable.Orientation.TOP_BOTTOM
            4 -> GradientDrawable.Orientation.BOTTOM_TOP
            5 -> GradientDrawable.Orientation.BL_TR
            6 -> GradientDrawable.Orientation.TR_BL
            7 -> GradientDrawable.Orientation.TL_BR
            8 -> GradientDrawable.Orientation.BR_TL
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        // Both drawables receive identical fills, corners and strokes below.
        val pressDrawable: GradientDrawable // press
        val unEnableDrawable: GradientDrawable // enabled
        // Three stops need all three colors non-transparent, and with only the middle transparent
        // the next branch uses two stops. Any other mix, such as a start color alone, falls back
        // to the solid background color.
        if (mStartColor != Color.TRANSPARENT
            && mMiddleColor != Color.TRANSPARENT
            && mEndColor != Color.TRANSPARENT
        ) {
            pressDrawable = GradientDrawable()
            pressDrawable.orientation = gradientModel
            pressDrawable.colors = intArrayOf(
                mStartColor,
                mMiddleColor,
                mEndColor
            )
            pressDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            unEnableDrawable = GradientDrawable()
            unEnableDrawable.orientation = gradientModel
            unEnableDrawable.colors =
                intArrayOf(
                    mStartColor,
                    mMiddleColor,
                    mEndColor
                )
            unEnableDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        } else if (mStartColor != Color.TRANSPARENT
            && mMiddleColor == Color.TRANSPARENT
            && mEndColor != Color.TRANSPARENT
        ) {
            pressDrawable = GradientDrawable()
            pressDrawable.orientation = gradientModel
            pressDrawable.colors =
                intArrayOf(mStartColor, mEndColor)
            pressDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            unEnableDrawable = GradientDrawable()
            unEnableDrawable.orientation = gradientModel
            unEnableDrawable.colors =
                intArrayOf(mStartColor, mEndColor)
            unEnableDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        } else {
            pressDrawable = GradientDrawable()
            pressDrawable.setColor(mBackgroundColor)
            unEnableDrawable = GradientDrawable()
            unEnableDrawable.setColor(mBackgroundColor)
        }

        // 设置所有状态统一圆角 按压状态
        mRadii = AlgorithmUtil.formatRadiiFloatArray(mCornerRadius)
        // mRadii is shared with onLayout, which builds the clip path from it, so the clip and the
        // background corners come from the same array.
        pressDrawable.cornerRadii = mRadii
        // 设置所有状态统一圆角 可用状态
        unEnableDrawable.cornerRadii = mRadii
        if (mBorderWidth > 0f && mBorderColor != Color.TRANSPARENT) {
            pressDrawable.setStroke(mBorderWidth.toInt(), mBorderColor)
            unEnableDrawable.setStroke(mBorderWidth.toInt(), mBorderColor)
        } else {
            pressDrawable.setStroke(0, Color.TRANSPARENT)
            unEnableDrawable.setStroke(0, Color.TRANSPARENT)
        }
        // The pressed entry must come before the plain enabled one, since the first matching state
        // set wins. No entry matches a disabled view, so it shows no background from this
        // drawable.
        val stateDrawable = StateListDrawable()
        // state_enabled 表示可用状态
        stateDrawable.addState(
            intArrayOf(
                android.R.attr.state_pressed,
                android.R.attr.state_enabled
            ), pressDrawable
        )
        stateDrawable.addState(intArrayOf(android.R.attr.state_enabled), unEnableDrawable)
        // With a shadow or border, the shape goes on the child, which sits inside the shadow
        // widths, and the container's own background is cleared.
        if (childCount > 0 && isChildFillParent) {
            getChildAt(0).background = stateDrawable
            background = null
        } else {
            background = stateDrawable
            if (childCount > 0) {
                val child = getChildAt(0)
                // The child's background is cleared only when it is null, a ColorDrawable or a
                // StateListDrawable, which includes one this method set earlier in fill mode;
                // other drawables are kept.
                if (childCount > 0 && child.background != null && child.background !is ColorDrawable && child.background !is StateListDrawable) {
                    return
                }
                getChildAt(0).setBackground(null)
            }
        }
    }

    /**
     * True when a shadow is shown or a visible border is set. It selects fill measuring and
     * decides where initDrawable puts the background.
     */
    private val isChildFillParent: Boolean
        get() = mShowShadow || mBorderWidth > 0f && mBorderColor != Color.TRANSPARENT

    private fun hasRadius(): Boolean {
        return mCornerRadius[0] > 0f || mCornerRadius[1] > 0f || mCornerRadius[2] > 0f || mCornerRadius[3] > 0f
    }

    private var mRadii = FloatArray(8)
    /**
     * Rounded content outline, rebuilt on each onLayout and used as the clip in onDraw.
     */
    private var mPath = Path()

    companion object {
        // Default blur for a shown shadow with no blur set, taken from dp2px(5f) once when the
        // class loads.
        private val DEFAULT_SHADOW_BLUR_RADIUS = dp2px(5f)
    }
}

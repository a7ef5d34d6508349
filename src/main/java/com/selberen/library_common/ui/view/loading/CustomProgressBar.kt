/*
 * Draws a progress value from 0 to 100 as either a horizontal bar or a ring, with an optional
 * number on top. XML attributes are read once in initView, copied into paints by initPaint, and
 * turned into size-dependent clip and rect geometry by initRect on every layout. setProgress
 * clamps the value and invalidates. onDraw then draws the chosen shape and the text last, so the
 * text sits over the bar. setBackground re-runs initPaint and initRect so new colours reach the
 * paints.
 */
package com.selberen.library_common.ui.view.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.selberen.library_common.R
import com.selberen.library_common.util.AlgorithmUtil
import com.selberen.library_common.util.FontUtil
import com.selberen.library_common.util.dp2px
import com.selberen.library_common.util.sp2px
import kotlin.math.absoluteValue

/**
 * 进度条
 * <p>可自定义：</p>
 * <p>1.进度条背景色</p>
 * <p>2.进度条进度颜色</p>
 * <p>3.是否需要进度数值显示</p>
 * <p>4.进度数值文字样式（颜色，大小）</p>
 *
 *<pre>
 *     <com.selberen.library_common.ui.view.loading.CustomProgressBar
 *         android:id="@+id/customProgressBar"
 *         android:layout_width="match_parent"
 *         android:layout_height="100dp"/>
 *</pre>
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
) : View(context, attrs, defStyle, defRes) {
    /**
     * Only the linear mode uses these sizes, in onMeasure, when a dimension is not EXACTLY.
     */
    companion object {
        /**
         * 默认宽度
         */
        private val PB_DEFAULT_WIDTH = 150f.dp2px()

        /**
         * 默认高度
         */
        private val PB_DEFAULT_HEIGHT = 20f.dp2px()
    }

    private var mIsAnnular: Boolean = false//是否圆环
    private var mIsProgressFollowPercent: Boolean = false//进度数值位置是否随进度变化。
    private var mIsRoundCap = false//进度条是否圆角
    private var mShowProgressText: Boolean = false//是否显示进度数值
    private var mBackGroundColor: Int = Color.parseColor("#e6e6e6")//背景色
    private var mProgressBackGroundColor: Int = Color.GREEN//进度条颜色
    private var mTextSize = 16f.sp2px()//文字大小
    private var mTextColor = Color.WHITE//文字颜色
    /**
     * Starting at 100 means a bar never given setProgress draws completely filled.
     */
    private var mProgress: Int = 100//进度条进度

    private var mBgPaint: Paint = Paint()//画笔
    private var mProgressBgPaint: Paint = Paint()//进度条画笔
    private var mProgressTextPaint: Paint = Paint()//进度数值画笔
    /**
     * initRect rebuilds it from the measured size; drawLineProgressBar clips to it so the filled
     * stroke takes the rounded ends.
     */
    private var mSelectPath: Path = Path()//选择的背景区域
    private var mBgRect: RectF = RectF()//绘制背景区域
    private var mProgressBgRect: RectF = RectF()//绘制进度条背景区域
    private var mAnnularRadius = 40f.dp2px()//圆环半径 圆心为中点的圆形
    private var mShowPercentage: Boolean = true//是否显示百分比。
    private var mAnnularProgressStrokeWidth = 10f.dp2px()//圆环宽度

    private var mAnnularPath = Path()//圆环背景
    private var mAnnularProgressPath = Path()//圆环进度条
    private var mPathMeasure = PathMeasure()//圆环进度条测量

    private var mAnnularBgPaint = Paint()//圆环背景画笔
    private var mAnnularProgressPaint = Paint()//圆环进度画笔

    /**
     * This runs after the property initializers above, so attribute values replace those defaults
     * before initPaint copies them into the paints.
     */
    init {
        initView(context, attrs)
    }

    /**
     * 初始化视图
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        //获取自定义属性
        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
            // When an AttributeSet exists but lacks this attribute, the colour falls back to
            // Color.GRAY; the #e6e6e6 initializer survives only when the view is built without
            // attrs.
            mBackGroundColor = attributes.getColor(
                R.styleable.CustomProgressBar_pb_background,
                Color.GRAY
            )
            mProgressBackGroundColor =
                attributes.getColor(
                    R.styleable.CustomProgressBar_pb_progress_background,
                    Color.GREEN
                )
            mTextSize = attributes.getDimension(
                R.styleable.CustomProgressBar_pb_text_size,
                16f.sp2px()
            )
            mTextColor = attributes.getColor(R.styleable.CustomProgressBar_pb_text_color, Color.WHITE)
            mIsRoundCap = attributes.getBoolean(R.styleable.CustomProgressBar_pb_is_round_cap, false)
            mShowProgressText =
                attributes.getBoolean(R.styleable.CustomProgressBar_pb_show_progress_text, false)
            mShowPercentage = attributes.getBoolean(R.styleable.CustomProgressBar_pb_show_percentage, true)
            mIsProgressFollowPercent =
                attributes.getBoolean(R.styleable.CustomProgressBar_pb_is_progress_follow_percent, false)
            mIsAnnular = attributes.getBoolean(R.styleable.CustomProgressBar_pb_is_annular, false)
            mAnnularRadius =
                attributes.getDimension(R.styleable.CustomProgressBar_pb_annular_radius, 40f.dp2px())
            mAnnularProgressStrokeWidth = attributes.getDimension(
                R.styleable.CustomProgressBar_pb_annular_stroke_width,
                10f.dp2px()
            )
            // The TypedArray is recycled only after every read, since it must not be used
            // afterwards.
            attributes.recycle()
        }

        //初始化画笔
        initPaint()
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        mBgPaint.style = Paint.Style.FILL
        mBgPaint.color = mBackGroundColor

        //设置画笔模式为描边
        mProgressBgPaint.style = Paint.Style.STROKE
        //设置是否使用圆角
        if (mIsRoundCap) {
            //设置画笔为圆角画笔
            mProgressBgPaint.strokeCap = Paint.Cap.ROUND
        }
        // The stroke width of this paint is not set here but in initRect, because it equals the
        // measured height.
        mProgressBgPaint.color = mProgressBackGroundColor

        mProgressTextPaint.color = mTextColor
        mProgressTextPaint.textSize = mTextSize

        //加入抗锯齿
        mAnnularBgPaint.isAntiAlias = true
        // 绘制模式为圆环
        mAnnularBgPaint.style = Paint.Style.STROKE
        // 画笔的宽度
        mAnnularBgPaint.strokeWidth = mAnnularProgressStrokeWidth
        // 画笔的颜色(背景色)
        mAnnularBgPaint.color = mBackGroundColor


        //加入抗锯齿
        mAnnularProgressPaint.isAntiAlias = true
        // 绘制模式为圆环
        mAnnularProgressPaint.style = Paint.Style.STROKE
        // 画笔的宽度
        mAnnularProgressPaint.strokeWidth = mAnnularProgressStrokeWidth
        // 画笔的颜色(进度条颜色)
        mAnnularProgressPaint.color = mProgressBackGroundColor
        if (mIsRoundCap) {
            mAnnularProgressPaint.strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Any mode other than EXACTLY, such as wrap_content or UNSPECIFIED, is replaced by a default
     * size and ignores the parent's limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var widthSize: Int = 0
        var heightSize: Int

        //获取宽度模式
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        //获取宽度尺寸
        widthSize = MeasureSpec.getSize(widthMeasureSpec)

        //获取高度模式
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        //获取高度尺寸
        heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // The ring's default is its outer diameter: with the default 40dp radius and 10dp stroke,
        // 2 * (40 + 5) gives 90dp each way.
        if (mIsAnnular) {
            //圆环
            //当宽度模式不是确切的宽度时，就是默认的大小
            if (widthSpecMode != MeasureSpec.EXACTLY) widthSize =
                (2 * (mAnnularRadius + mAnnularProgressStrokeWidth / 2)).toInt()
            //当高度模式不是确切的高度时，就是默认的大小
            if (heightSpecMode != MeasureSpec.EXACTLY) heightSize =
                (2 * (mAnnularRadius + mAnnularProgressStrokeWidth / 2)).toInt()
        } else {
            if (widthSpecMode != MeasureSpec.EXACTLY) widthSize = PB_DEFAULT_WIDTH.toInt()
            if (heightSpecMode != MeasureSpec.EXACTLY) heightSize = PB_DEFAULT_HEIGHT.toInt()
        }

        //设置测量后的宽高
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * 设置进度条背景色
     *
     * @param backgroundColor 背景色
     * @param progressColor   进度条颜色
     */
    fun setBackground(backgroundColor: Int, progressColor: Int) {
        // Both colours are held in fields; initPaint must run so the bar and ring paints pick them
        // up before the redraw.
        mBackGroundColor = backgroundColor
        mProgressBackGroundColor = progressColor

        initPaint()
        initRect()
        invalidate()
    }

    /**
     * Needs a measured size, so it is called from onLayout and again from setBackground.
     */
    private fun initRect() {

        //背景圆角半径
        val fs: FloatArray =
            AlgorithmUtil.formatRadiiFloatArray(
                floatArrayOf(
                    (height / 2).toFloat(),
                    (height / 2).toFloat(),
                    (height / 2).toFloat(),
                    (height / 2).toFloat()
                )
            )

        //背景圆角区域大小
        val bgRectF = RectF(
            0F,
            0F,
            measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
        //设置背景圆角区域大小
        mSelectPath.reset()
        // Each of the four values passed is height / 2 (integer division), so the clip shape has
        // semicircular ends on a bar with an even pixel height.
        mSelectPath.addRoundRect(bgRectF, fs, Path.Direction.CW)
        //设置背景区域大小
        mBgRect = RectF(
            0F,
            0F,
            measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
        //设置进度条进度背景尺寸
        mProgressBgRect = RectF(
            0F,
            0F,
            0F,
            measuredHeight.toFloat()
        )
        //设置进度条进度背景宽度
        mProgressBgPaint.strokeWidth = measuredHeight.toFloat()
    }


    /**
     * Geometry is rebuilt on every layout pass, so size changes reach the clip path and stroke
     * width before the next draw.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        initRect()
    }

    /**
     * 设置进度
     *
     * @param progress 进度值
     */
    fun setProgress(progress: Int) {
        //取进度可见数值。
        val p: Int = if (progress < 0) {
            //最小0
            0
        } else {
            //最大100
            if (progress > 100) {
                100
            } else {
                progress
            }
        }
        // Skips the redraw when the clamped value is unchanged; for example, -5 and 0 both become
        // 0, and 150 and 100 both become 100.
        if (mProgress == p) return
        this.mProgress = p
        invalidate()
    }

    /**
     * The bar or ring is drawn first and the text after it, so the text is on top. In linear mode
     * the clip set by drawLineProgressBar is still active, so the text is clipped to the rounded
     * bar as well.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (null == canvas) return
        if (mIsAnnular) {
            drawAnnularProgressBar(canvas)
        } else {
            drawLineProgressBar(canvas)
        }
        drawProgressText(canvas)
    }

    /**
     * 绘制进度数据
     */
    private fun drawProgressText(canvas: Canvas) {
        // No text is drawn at 0 progress, even when the text is switched on.
        if (mShowProgressText && mProgress > 0) {
            //绘制进度文字
            var text = "$mProgress"
            if (mShowPercentage) {
                //显示百分比。
                text += "%"
            }

            //获取进度文字尺寸
            val rect = FontUtil.getTextBounds(text, mProgressTextPaint.textSize, false) ?: return
            //获取字体信息
            val fontMetrics = FontUtil.getFontMetrics(mProgressTextPaint.textSize, false)
            //获取字体高度信息
            val baseline = fontMetrics.bottom + fontMetrics.top.absoluteValue
            val x: Float
            //计算文字起始位置
            val startX = (width / 2 - rect.width() / 2).toFloat()
            // The ring always centres the text. In follow mode the text's right edge sits at the
            // end of the fill: for example, width 300, progress 50 and text width 40 give x = 150
            // - 40 = 110.
            x = if (mIsAnnular || !mIsProgressFollowPercent) startX else {
                (width * mProgress / 100).toFloat() - rect.width()
            }
            val y: Float
            // baseline here is the full font height (bottom + |top|). Adding half of it, minus
            // bottom, to the centre line centres the glyphs vertically: top -40 and bottom 10 give
            // y = height/2 + 15.
            y = height / 2 + (baseline / 2 - fontMetrics.bottom)
            canvas.drawText(text, x, y, mProgressTextPaint)
        }
    }

    /**
     * 绘制线性进度
     */
    private fun drawLineProgressBar(canvas: Canvas) {
        // The clip is not saved or restored, so it stays in force for the rest of this onDraw.
        canvas.clipPath(mSelectPath)
        //绘制背景色
        canvas.drawRoundRect(mBgRect, (height / 2).toFloat(), (height / 2).toFloat(), mBgPaint)
        // The stroke width equals the view height and the line runs along the vertical centre, so
        // it fills the full height from x = 0 to width * progress / 100 (integer maths, e.g. 300 *
        // 37 / 100 = 111).
        canvas.drawLine(
            0F,
            (height / 2).toFloat(),
            (width * mProgress / 100).toFloat(),
            (height / 2).toFloat(),
            mProgressBgPaint
        )
    }

    /**
     * 画圆环进度
     */
    private fun drawAnnularProgressBar(canvas: Canvas) {
        // 路径重置
        mAnnularPath.reset()
        // 设置圆环矩形区域
        mAnnularPath.addCircle(
            width.toFloat() / 2,
            height.toFloat() / 2,
            mAnnularRadius,
            Path.Direction.CW
        )
        // The ring path is rebuilt on each draw from the current width, height and radius, so it
        // follows size changes without initRect.
        canvas.drawPath(mAnnularPath, mAnnularBgPaint)

        mAnnularProgressPath.reset()

        // The circle is already closed, so forceClosed is false and the measured length is the
        // circumference, 2πr.
        mPathMeasure.setPath(mAnnularPath, false) // mPath：指定的路径，forceClosed：是否需要闭合
        // 计算画笔需要移动多少距离
        val progressDistances = (mProgress / 100.toFloat()) * mPathMeasure.length
        // 获取Path路径的一段
        mPathMeasure.getSegment(
            0f,
            progressDistances,
            mAnnularProgressPath,
            true
        ) // mAnnularProgressPath：需要插入的路径
        // 画圆环
        canvas.drawPath(mAnnularProgressPath, mAnnularProgressPaint)
    }
}

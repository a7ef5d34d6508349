/*
 * Animates a book cover growing from its place in a list to fill this view while swinging open,
 * and plays it back in reverse to close. startBookOpenAnimation snapshots the ImageView's bitmap
 * and position and works out start and end scales. It then drives mValue from 0 to 1 over 500 ms,
 * invalidating on each frame. startBookCloseAnimation runs mValue from 1 to 0 and needs a prior
 * open. onDraw interpolates offset and scale by mValue, draws a page-coloured rectangle, then
 * rotates the cover about the Y axis with a Camera. The listener gets the stored book id when
 * either animation ends.
 */
package com.selberen.library_business.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.core.graphics.drawable.toBitmap

import com.selberen.library_business.R
import com.selberen.library_common.util.ScreenUtil

class BookOpenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0
): View(context, attrs, defStyle, defRes) {
    interface IOnBookAnimationListener {
        fun onBookOpenAnimationEnd(bookId:String)
        fun onBookCloseAnimationEnd(bookId:String)
    }

    companion object {
        const val ANIM_DURATION = 500L
    }

    private var mIsOpen = false
    private var mBitmap: Bitmap? = null
    private var mImgWidth = 0f
    private var mImgHeight = 0f
    private var mImgLeft = 0
    private var mImgTop = 0
    /**
     * Scale from bitmap pixels to the ImageView's on-screen size, used at mValue 0.
     */
    private var mMinScaleWidth = 1f
    private var mMinScaleHeight = 1f
    /**
     * Scale from bitmap pixels to this view's full size, used at mValue 1.
     */
    private var mMaxScaleWidth = 1f
    private var mMaxScaleHeight = 1f
    /**
     * Animation progress from 0 to 1, read by onDraw for offset, scale and rotation.
     */
    private var mValue = 0f
    private var mPageRect = Rect()
    private var mPagePaint = Paint()
    /**
     * Taken from the book_open_page_background_color attribute, white if absent.
     */
    private var mPageBackgroundColor = Color.WHITE
    private lateinit var mCamera: Camera
    private var mCameraMatrix = Matrix()
    private var mMatrixValues = FloatArray(9)
    private var mBookId = ""
    private var mListener: IOnBookAnimationListener? = null


    init {
        initView(context,attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val types = context.obtainStyledAttributes(it, R.styleable.BookOpenView)
            mPageBackgroundColor = types.getColor(R.styleable.BookOpenView_book_open_page_background_color, Color.WHITE)
            types.recycle()
        }
        mCamera = Camera()
        mPagePaint = Paint()
        mPagePaint.isAntiAlias = true
        mPagePaint.color = mPageBackgroundColor
    }

    fun setOnBookAnimationListener(listener: IOnBookAnimationListener) {
        mListener = listener
    }

    fun startBookOpenAnimation(bookId:String,img:ImageView,imgLeft:Int,imgTop:Int) {
        mBookId = bookId
        mBitmap = img.drawable.toBitmap()
        mIsOpen = true
        mImgWidth = img.width.toFloat()
        mImgHeight = img.height.toFloat()
        mImgLeft = imgLeft
        mImgTop = imgTop
        // Example: a 300x400 bitmap in a 150x200 ImageView, with this view at 1080x1920, gives
        // minimum scales of 0.5 and 0.5 and maximum scales of 3.6 and 4.8.
        mMinScaleWidth = mImgWidth / mBitmap!!.width
        mMinScaleHeight = mImgHeight/ mBitmap!!.height
        // Uses this view's current width and height, so it must already be laid out.
        mMaxScaleWidth = width / (1f * mBitmap!!.width)
        mMaxScaleHeight = height / (1f * mBitmap!!.height)
        // In bitmap coordinates, so the canvas scale stretches the page exactly like the cover.
        mPageRect = Rect(0,0,mBitmap!!.width,mBitmap!!.height)



        val animator = ValueAnimator.ofFloat(0f,1f)
        animator.duration = ANIM_DURATION
        animator.addUpdateListener {
            mValue = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                mListener?.onBookOpenAnimationEnd(mBookId)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()

    }

    fun startBookCloseAnimation() {
        // mIsOpen, the bitmap and a non-blank id are only set by startBookOpenAnimation, so a
        // close without an earlier open does nothing.
        if (!mIsOpen || mBitmap == null || mBookId.isBlank()) return

        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = ANIM_DURATION
        animator.addUpdateListener {
            mValue = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Cleared once the close ends, so onDraw stops drawing the book.
                mIsOpen = false
                mListener?.onBookCloseAnimationEnd(mBookId)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitmap?:return
        // Nothing is drawn before an open or after a close finishes.
        if (!mIsOpen) {
            canvas.drawColor(Color.TRANSPARENT)
            return
        }
        // The outer save covers the offset and scale. The offset moves from (mImgLeft, mImgTop) at
        // 0 to (0, 0) at 1; for example, mImgLeft 100 at mValue 0.5 gives 50.
        canvas.save()
        //位移
        canvas.translate(
            mImgLeft - mImgLeft * mValue ,
            mImgTop - mImgTop * mValue
        )
        // Linear blend; with the earlier example, the width scale at mValue 0.5 is 0.5 + (3.6 -
        // 0.5) * 0.5 = 2.05.
        canvas.scale(mMinScaleWidth + (mMaxScaleWidth - mMinScaleWidth) * mValue, mMinScaleHeight + (mMaxScaleHeight - mMinScaleHeight) * mValue)
        //绘制内页
        canvas.drawRect(mPageRect,mPagePaint)
        //绘制封面
        mCamera.save()
        // The inner save confines the camera matrix to the cover and is undone at the first
        // restore below.
        canvas.save()
        canvas.translate(0f,-mImgWidth/2)
        // rotateY turns about the vertical line x = 0, so the cover pivots on its left edge. It is
        // edge-on at mValue 0.5 and fully turned at 1.
        mCamera.rotateY(-180f * mValue)
        mCamera.getMatrix(mCameraMatrix)
        mCameraMatrix.getValues(mMatrixValues)
        // Entries 6 and 7 are the perspective terms; dividing them by the screen density reduces
        // the perspective distortion on denser screens.
        mMatrixValues[6] /= ScreenUtil.density
        mMatrixValues[7] /= ScreenUtil.density
        mCameraMatrix.setValues(mMatrixValues)
        canvas.concat(mCameraMatrix)

        canvas.translate(0f,mImgWidth/2)
        canvas.drawBitmap(mBitmap!!, 0f, 0f, null)
        // Camera restore balances the camera save, and the two canvas restores unwind the inner
        // and outer saves in order.
        mCamera.restore()
        canvas.restore()
        canvas.restore()

    }
}

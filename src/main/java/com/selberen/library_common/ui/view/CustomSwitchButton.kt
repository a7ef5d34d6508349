package com.selberen.library_common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch drawn as a track with a round thumb: green and on the right when selected,
 * grey and on the left when not. A tap toggles it.
 */
class CustomSwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var mIsSelect = false
    private var mListener: IOnSelectListener? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setOnClickListener { changeSelect(!mIsSelect, true) }
    }

    fun setSelect(isSelect: Boolean) {
        changeSelect(isSelect, false)
    }

    fun setOnSelectListener(listener: IOnSelectListener) {
        mListener = listener
    }

    private fun changeSelect(isSelect: Boolean, isFromUser: Boolean) {
        mIsSelect = isSelect
        invalidate()
        mListener?.onSelect(isSelect, isFromUser)
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        mPaint.color = if (mIsSelect) Color.parseColor("#4CAF50") else Color.parseColor("#BDBDBD")
        canvas.drawRoundRect(0f, 0f, w, h, h / 2, h / 2, mPaint)
        mPaint.color = Color.WHITE
        val r = h / 2 - 2f
        canvas.drawCircle(if (mIsSelect) w - h / 2 else h / 2, h / 2, r, mPaint)
    }

    interface IOnSelectListener {
        /**
         * isFromUser is true for a tap, false for setSelect.
         */
        fun onSelect(isSelect: Boolean, isFromUser: Boolean)
    }
}

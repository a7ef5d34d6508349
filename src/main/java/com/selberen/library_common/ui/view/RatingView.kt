/*
 * Keeps the score in one property whose setter clamps it and redraws. Touches write that property,
 * and onDraw reads it to decide how many leading dots to fill.
 */
package com.selberen.library_common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A score of 0 to 5, drawn as five dots, the first score of them filled. A touch on the n-th dot
 * sets the score to n.
 */
class RatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var score: Int = 0
        set(value) {
            // Clamping keeps the count of filled dots within five, so 7 becomes 5 and -2 becomes
            // 0.
            field = value.coerceIn(0, MAX_SCORE)
            invalidate()
        }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // On a 500 px wide view, x = 120 gives 120 / 500 * 5 = 1.2, which truncates to 1, so
            // the score is 2. At the right edge the result is 6, which the setter clamps to 5.
            if (width > 0) score = (event.x / width * MAX_SCORE).toInt() + 1
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width.toFloat() / MAX_SCORE
        // The radius is 80% of half the smaller of the cell width and the view height, so each dot
        // leaves a gap inside its cell.
        val r = minOf(cell, height.toFloat()) / 2 * 0.8f
        for (i in 0 until MAX_SCORE) {
            mPaint.color = if (i < score) Color.parseColor("#FFB300") else Color.parseColor("#E0E0E0")
            canvas.drawCircle(cell * i + cell / 2, height / 2f, r, mPaint)
        }
    }

    companion object {
        const val MAX_SCORE = 5
    }
}

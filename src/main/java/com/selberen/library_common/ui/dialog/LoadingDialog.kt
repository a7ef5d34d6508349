/*
 * Shows a 100dp loading dialog with a transparent window background and a percentage label.
 * onCreate inflates the layout, binds the label and then sizes and places the window. setProgress
 * clamps its input to 0..100 and refreshes the label through updateProgress, which needs onCreate
 * to have bound the label first.
 */
package com.selberen.library_common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.selberen.library_common.R
import com.selberen.library_common.util.dp2px

class LoadingDialog(val mContext: Context) : Dialog(mContext) {

    private var mWidth: Int? = null
    private var mHeight: Int? = null
    private var mGravity: Int = Gravity.CENTER
    private var mTitle: String = ""
    private var mMsg: String = ""
    private var mProgress: Int = 0
    private lateinit var mTvProgress: TextView
    private var mConfirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.common_dialog_loading)

        mTvProgress = findViewById(R.id.common_dialog_tv_progress)
        init()
    }

    fun setProgress(progress: Int) {
        // Equality is checked before clamping, so with mProgress at 100, setProgress(150) still
        // clamps to 100 and refreshes the label.
        if (mProgress == progress) return
        if (progress < 0) {
            mProgress = 0
        } else if (progress > 100) {
            mProgress = 100
        } else mProgress = progress
        updateProgress()
    }

    fun updateProgress() {
        // Only positive progress shows the label: 42 reads "42%", while 0 hides the label and
        // clears its text.
        if (mProgress > 0) {
            mTvProgress.visibility = View.VISIBLE
            mTvProgress.text = mProgress.toString() + "%"
        } else {
            mTvProgress.visibility = View.GONE
            mTvProgress.text = ""
        }
    }

    private fun init() {
        window?.let { window ->
            window.attributes?.let { lp ->
                lp.width = mWidth ?: dp2px(100f).toInt()
                lp.height = dp2px(100f).toInt()
                lp.alpha = 1f
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(mGravity)
        }
    }
}

/*
 * Shows a screen-wide panel at the bottom for a looked-up word, with a loading view until the
 * caller reports the result through showWordDetail or onQueryWordError. getView inflates the
 * layout and caches its views, and onCreate sets up the dialog and wires the star icon. A tap on
 * the star notifies the listener with the word and plays a swing animation. Only when the
 * animation ends does mIsStar flip and the icon repaint.
 */
package com.selberen.module_bookreader.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selberen.library_common.ui.dialog.CustomDialog
import com.selberen.library_common.ui.view.loading.FlowerLoadingView
import com.selberen.library_common.util.ScreenUtil
import com.selberen.library_common.util.dp2px
import com.selberen.module_bookreader.R
import com.selberen.module_bookreader.bean.QueryWordBean

class QueryWordDialog(context: Context, val mWord: String) :
    CustomDialog(context) {

    private lateinit var mView: View
    lateinit var mTv: TextView
    lateinit var mFlv: FlowerLoadingView
    lateinit var mIvError: ImageView
    lateinit var mIvStar: ImageView
    /**
     * Call setIsStar before the dialog is created for the first icon to show the state; later
     * calls change the state without repainting.
     */
    private var mIsStar = false
    private var mListener: IOnWordStarListener? = null

    fun setOnWordStarListener(listener: IOnWordStarListener) {
        this.mListener = listener
    }

    fun setIsStar(isStar: Boolean) {
        mIsStar = isStar
    }

    override fun hasView(): Boolean = true

    override fun getView(root: ViewGroup): View {
        // The layout is inflated without a parent, so its parameters are set by hand: full width,
        // 180 dp high, and pinned to the left, right and bottom edges through the parent id 0.
        mView = LayoutInflater.from(context).inflate(R.layout.bookreader_dialog_query_word, null)
        val params =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 180.dp2px()).apply {
                leftToLeft = 0
                rightToRight = 0
                bottomToBottom = 0
            }
        mView.layoutParams = params
        mTv = mView.findViewById(R.id.bookreader_tv)
        mFlv = mView.findViewById(R.id.bookreader_flv)
        mIvError = mView.findViewById(R.id.bookreader_iv_error)
        mIvStar = mView.findViewById(R.id.bookreader_iv_star)
        return mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setWidth(ScreenUtil.screenWidth)
        setDialogTitle("")
        setDialogMsg("")
        setGravity(Gravity.BOTTOM)
        setAnim(com.selberen.library_common.R.style.dialogBottomSlideWindowAnim)
        setShowBtn(false)
        setRadius(
            floatArrayOf(
                15f.dp2px(), 15f.dp2px(),
                0f, 0f
            )
        )
        super.onCreate(savedInstanceState)
        // Needs getView to have already assigned the lateinit mIvStar.
        updateStar()
        // The listener gets the state from before the tap, because mIsStar flips only after the
        // animation ends; with no listener, the icon still animates and toggles.
        mIvStar.setOnClickListener { view ->
            if (mIsStar) {
                mListener?.onWordUnStar(mWord)
            } else {
                mListener?.onWordStar(mWord)
            }
            // 来回摆动的旋转动画
            val animation = RotateAnimation(
                -45f, 45f,
                50f, 50f
            )
            animation.duration = 200 //动画时间
            // With three repeats in REVERSE mode the icon swings four times at 200 ms each,
            // alternating -45 to 45 degrees and back, for 800 ms in all. The pivot 50, 50 is in
            // pixels from the view's top-left corner.
            animation.repeatCount = 3
            animation.repeatMode = Animation.REVERSE
            view.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    mIsStar = !mIsStar
                    updateStar()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    fun updateStar() {
        if (mIsStar) {
            mIvStar.setImageResource(R.drawable.bookreader_icon_magic_star)
        } else {
            mIvStar.setImageResource(R.drawable.bookreader_icon_magic_normal)
        }
    }

    fun showWordDetail(bean: QueryWordBean) {
        mFlv.visibility = View.GONE
        val sb = StringBuilder()
        // Each entry adds its entry, a newline and its explain, with nothing after the explain, so
        // the next entry starts right after it. With no entries the text is empty.
        for (entryBean in bean.data.entries) {
            sb.append(entryBean.entry)
            sb.append("\n")
            sb.append(entryBean.explain)
        }
        mTv.text = sb.toString()
    }

    /**
     * Hides the loader and shows the error icon, and leaves any text already set in place.
     */
    fun onQueryWordError() {
        mFlv.visibility = View.GONE
        mIvError.visibility = View.VISIBLE
    }

    interface IOnWordStarListener {
        fun onWordStar(word: String)
        fun onWordUnStar(word: String)
    }
}

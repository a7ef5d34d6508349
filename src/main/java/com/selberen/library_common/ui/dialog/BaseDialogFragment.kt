/*
 * Base dialog fragment that inflates a subclass's layout, lets the subclass bind its views, and
 * then styles the dialog window. The setters only store values in fields. onViewCreated reads
 * those fields, so calls made after the view exists have no effect on the window. A null size or
 * gravity leaves the window's own value in place.
 */
package com.selberen.library_common.ui.dialog

import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.selberen.library_common.R

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Null keeps the window's default width; only a non-null value overrides it. The same rule
     * holds for height and gravity.
     */
    private var mWidth: Int? = null
    private var mHeight: Int? = null
    private var mGravity: Int? = null
    /**
     * Used unless setAnim replaces it before the view is created.
     */
    private var mAnim: Int = R.style.dialogScaleWindowAnim
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs here, before onViewCreated, so views are bound before any window styling
        // is applied.
        val view = LayoutInflater.from(context).inflate(getLayoutId(), container, false)
        initView(view)
        return view
    }

    abstract fun initView(view: View)

    abstract fun getLayoutId(): Int

    /**
     * 判断对话框当前是否正在显示
     *
     * @return true 正在显示 false 没有显示
     */
    val isShowing: Boolean
        get() = dialog != null && dialog!!.isShowing


    /**
     * Width and height are written into the window attributes, and alpha is forced to fully
     * opaque.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window
        if (null != window) {
            val layoutParams = window.attributes
            if (null != layoutParams) {
                if (mWidth != null) {
                    layoutParams.width = mWidth!!
                }
                if (mHeight != null) {
                    layoutParams.height = mHeight!!
                }
                layoutParams.alpha = 1.0f
            }
        }

        if (null != window) {
            // A transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            if (null != mGravity) {
                window.setGravity(mGravity!!)
            }
            window.setWindowAnimations(mAnim)
        }
    }

    /**
     * 显示弹窗
     *
     * @param manager
     */
    fun show(manager: FragmentManager) {
        // The tag is the concrete subclass's simple name.
        super.show(manager, javaClass.simpleName)
    }

    fun setWidth(width: Int) {
        this.mWidth = width
    }

    fun setHeight(height: Int) {
        this.mHeight = height
    }

    fun setGravity(gravity: Int) {
        this.mGravity = gravity
    }

    fun setAnim(anim: Int) {
        this.mAnim = anim
    }

}

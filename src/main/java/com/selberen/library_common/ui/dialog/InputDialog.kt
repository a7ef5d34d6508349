/*
 * Supplies CustomDialog with an input field as its content: a container with a 1dp primary-color
 * border and 20dp corner radius, 40dp tall with 10dp side margins and centred vertically, holding
 * an edit text that fills it. setInputType only stores the type, and getView applies it when it
 * builds the field, so the type must be set before the view is built.
 */
package com.selberen.library_common.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selberen.library_common.R
import com.selberen.library_common.ui.view.CustomContainerLayout
import com.selberen.library_common.ui.view.CustomEditText
import com.selberen.library_common.util.ColorUtil
import com.selberen.library_common.util.dp2px

class InputDialog(context: Context) : CustomDialog(context) {

    private lateinit var mEdt: CustomEditText
    /**
     * Null means the edit text keeps its default input type.
     */
    private var mInputType: Int? = null

    override fun hasView(): Boolean = true

    override fun getView(root: ViewGroup): View? {
        val customLayout = CustomContainerLayout(context).apply {
            setBorder(ColorUtil.getResourceColor(context, R.color.primary), dp2px(1f))
            setRadius(dp2px(20f))
        }

        // Each getView call builds a new field, and mEdt always refers to the latest one.
        mEdt = CustomEditText(context).apply {
            setTextColor(Color.BLACK)
            // A requested input type without a class is taken as text
            mInputType?.let { inputType = if (it and InputType.TYPE_MASK_CLASS == 0) it or InputType.TYPE_CLASS_TEXT else it }
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setPadding(dp2px(10), 0, dp2px(10), 0)
        }
        customLayout.addView(mEdt)

        customLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp2px(40)
        ).apply {
            leftMargin = dp2px(10)
            rightMargin = dp2px(10)
            gravity = Gravity.CENTER_VERTICAL
        }
        return customLayout
    }

    /**
     * This needs getView to have run first, because mEdt is only assigned there and reading the
     * lateinit field earlier throws.
     */
    fun getInput(): String = mEdt.text.toString()

    fun setInputType(inputType: Int) {
        mInputType = inputType
    }

}

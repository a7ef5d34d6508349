/*
 * Dialog shown as a bottom sheet that docks at the bottom at full screen width and slides in. It
 * drives a BottomSheetBehavior attached to a view the subclass picks. Swiping the sheet to hidden
 * dismisses the dialog.
 */
package com.selberen.library_common.ui.dialog

import android.view.Gravity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selberen.library_common.R
import com.selberen.library_common.util.LogUtil
import com.selberen.library_common.util.ScreenUtil

abstract class CustomBottomSheetDialog : BaseDialogFragment() {

    protected lateinit var mBehavior: BottomSheetBehavior<View>

    /**
     * These run at construction, before onViewCreated reads them, so callers can still override
     * them before showing.
     */
    init {
        setGravity(Gravity.BOTTOM)
        setWidth(ScreenUtil.screenWidth)
        setAnim(R.style.dialogBottomSlideWindowAnim)
    }
    override fun initView(view: View) {
        // BottomSheetBehavior.from requires this view to carry a BottomSheetBehavior inside a
        // CoordinatorLayout, or it throws.
        mBehavior = BottomSheetBehavior.from(getBehaviorView(view))
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogUtil.log("onStateChanged", newState)
                // Hiding the sheet by dragging also dismisses the fragment, so no empty dialog is
                // left on screen.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        // The sheet opens fully expanded rather than collapsed.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    abstract fun getBehaviorView(view: View):View
}

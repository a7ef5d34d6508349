/*
 * Shows a fixed-width dialog that recommends one book. It fills its layout with the book's cover,
 * name and description. Tapping the card closes the dialog and opens the book's detail page; the
 * close icon only dismisses. When MajiaBaoUtil.majiaName is not "douyue", the title and second
 * background images get fixed heights instead of the layout's own.
 */
package com.selberen.library_business.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.selberen.library_business.R
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_business.util.MajiaBaoUtil
import com.selberen.library_common.ui.dialog.CustomDialog
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.dp2px

class HomeBookRecommendDialog(
    context:Context,
    val book: BookNetBean
):CustomDialog(context) {
    /**
     * Overwritten in init from MajiaBaoUtil.majiaName; getView compares it against the same
     * default to pick image heights.
     */
    private var majiaName = "douyue"

    init {
        custom(0.0f)
        width=dp2px(280)
        // Both flags are false, so outside taps and cancel are set not to close the dialog,
        // leaving the two exits wired in getView.
        cancelOnTouchOutside=false
        canCancelable=false
        majiaName = MajiaBaoUtil.majiaName
    }

    override fun getView(root: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.business_home_dialog_book_recommend, root, false)

        val title = view.findViewById<ImageView>(R.id.business_iv_title)
        if (majiaName != "douyue") {
            // Reassigning layoutParams, not just mutating them, makes the view pick up the new
            // height.
            title.layoutParams = title.layoutParams.apply {
                height = dp2px(68)
            }
        }
        val bg2 = view.findViewById<ImageView>(R.id.business_iv_bg2)
        if (majiaName != "douyue") {
            bg2.layoutParams = bg2.layoutParams.apply {
                height = dp2px(241)
            }
        }

        view.findViewById<ImageView>(R.id.business_iv_dialog_close)
            .setOnClickListener { dismiss() }

        val thumbImageView = view.findViewById<ImageView>(R.id.business_iv_thumb)
        GlideUtil.loadNetImage(thumbImageView, book.cover)
        view.findViewById<TextView>(R.id.business_tv_bookname).setText(book.bookName)
        view.findViewById<TextView>(R.id.business_tv_desc).setText(book.description)
        view.findViewById<LinearLayout>(R.id.business_ll_container)
            .setOnClickListener {
                dismiss()
                // Dismiss runs before navigating; bookId is passed as text, so 42 becomes "42".
                BusinessJumpUtil.toBookDetail(book.bookId.toString())
            }

        return view
    }

    override fun hasView(): Boolean {
        return true
    }
}

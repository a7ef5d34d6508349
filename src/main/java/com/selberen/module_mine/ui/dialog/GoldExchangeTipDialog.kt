/*
 * Shows a tip after a gold exchange, with the gold spent as a negative figure and the days
 * obtained as a positive one, under a gradient-colored title. Callers set both amounts through the
 * setters. getView reads them only while building the view, so values set later do not reach a
 * view that is already built. The close icon and the bottom button both just dismiss the dialog.
 */
package com.selberen.module_mine.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.selberen.library_business.util.MajiaBaoUtil
import com.selberen.library_common.ui.dialog.CustomDialog
import com.selberen.library_common.ui.view.CustomButton
import com.selberen.library_common.util.ScreenUtil
import com.selberen.library_common.util.dp2px
import com.selberen.module_mine.R

class GoldExchangeTipDialog(context: Context) : CustomDialog(context) {

    /**
     * Defaults to 0, which is shown as "-0" if the setter is never called.
     */
    private var mGoldSpend = 0
    private var mObtainDay = 0

    init {
        dialogTitle = ""
        dialogMsg = ""
        setShowBtn(false)
        // The dialog spans the full screen width at a fixed 320 dp height, with no background or
        // dim of its own.
        width = ScreenUtil.screenWidth
        height = dp2px(320)
        radius = 0f
        setBackgroundColor(Color.TRANSPARENT)
        dimAmount = 0f
    }


    override fun getView(root: ViewGroup): View {

        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.mine_dialog_gold_exchange_tip, root, false)

        val tvTitle = contentView.findViewById<TextView>(R.id.mine_tv_title)
        val majiaName = MajiaBaoUtil.majiaName
        var startColor = Color.parseColor("#B687F0")
        var endColor = Color.parseColor("#9A7DFA")
        // Only "beike" selects the second color pair for the gradient.
        if (majiaName == "beike") {
            startColor = Color.parseColor("#F67575")
            endColor = Color.parseColor("#FA7DAC")
        }
        val linearGradient = LinearGradient(
            0f, 0f, 0f, tvTitle.textSize,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        tvTitle.paint.setShader(linearGradient)

        contentView.findViewById<ImageView>(R.id.mine_iv_close).setOnClickListener { dismiss() }
        contentView.findViewById<CustomButton>(R.id.mine_btn).setOnClickListener { dismiss() }
        // Signs are added here, so callers pass plain positive amounts, for example 300 is shown
        // as "-300".
        contentView.findViewById<TextView>(R.id.mine_tv_gold_spend).text = "-$mGoldSpend"
        contentView.findViewById<TextView>(R.id.mine_tv_obtain_day).text = "+$mObtainDay"

        return contentView
    }

    /**
     * Must be called before the view is built for the value to appear.
     */
    fun setGoldSpend(goldSpend: Int) {
        mGoldSpend = goldSpend
    }

    fun setObtainDay(obtainDay: Int) {
        mObtainDay = obtainDay
    }

    override fun hasView(): Boolean = true
}

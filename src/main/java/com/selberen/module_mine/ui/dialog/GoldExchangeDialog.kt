/*
 * Shows a dialog that lists gold-to-membership exchange options from mList and displays the
 * logged-in user's gold balance under a gradient-colored title. getView inflates the layout,
 * builds the list with GoldExchangeAdapter and registers this dialog as the item-child click
 * listener. A tap on an item's exchange button is passed to exchangeListener as the item position.
 * The caller can refresh the balance afterwards with updateMyGold, which works only once getView
 * has stored the balance view.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_business.util.MajiaBaoUtil
import com.selberen.library_common.ui.dialog.CustomDialog
import com.selberen.library_common.ui.view.CustomButton
import com.selberen.library_common.util.dp2px
import com.selberen.module_mine.R
import com.selberen.module_mine.bean.GoldExchangeVipBean
import com.selberen.module_mine.ui.adapter.GoldExchangeAdapter

/**
 * @description：兑换社员
 */
class GoldExchangeDialog(context: Context, val mList: List<GoldExchangeVipBean>) :
    CustomDialog(context), OnItemChildClickListener {

    /**
     * Receives the adapter position of the tapped exchange button. It stays null until
     * setExchangeListener is called, and while it is null such taps do nothing.
     */
    private var exchangeListener: ((position: Int) -> Unit)? = null
    /**
     * Kept from getView so that updateMyGold can rewrite the balance later. It is null before the
     * view is built.
     */
    private var mTvMyGold: TextView? = null

    /**
     * Clears the base dialog's title, message, buttons, corner radius, background and dim, so the
     * inflated layout supplies the whole look at a fixed 332x480 dp size.
     */
    init {
        dialogTitle = ""
        dialogMsg = ""
        setShowBtn(false)
        width = dp2px(332)
        height = dp2px(480)
        radius = 0f
        setBackgroundColor(Color.TRANSPARENT)
        dimAmount = 0f
    }

    fun setExchangeListener(listener: (position: Int) -> Unit) {
        this.exchangeListener = listener
    }

    override fun getView(root: ViewGroup): View {

        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.mine_dialog_gold_exchange, root, false)

        val tvTitle = contentView.findViewById<TextView>(R.id.mine_tv_title)
        val majiaName = MajiaBaoUtil.majiaName
        var startColor = Color.parseColor("#B687F0")
        var endColor = Color.parseColor("#9A7DFA")
        // Only the exact name "beike" switches to the second color pair. Any other value keeps the
        // default pair.
        if (majiaName == "beike") {
            startColor = Color.parseColor("#F67575")
            endColor = Color.parseColor("#FA7DAC")
        }
        // Builds a vertical gradient from y=0 down to the text size in pixels. CLAMP keeps the end
        // color below that height, so a 48px text size blends the colors over the top 48px only.
        val linearGradient = LinearGradient(
            0f, 0f, 0f, tvTitle.textSize,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        tvTitle.paint.setShader(linearGradient)

        val mTvMyGold = contentView.findViewById<TextView>(R.id.mine_tv_mygold)
        // The balance text is set only when the user is logged in. Otherwise the layout's own text
        // stays.
        if (UserInfoManager.checkLogin()) {
            val userInfo = UserInfoManager.userInfo!!
            mTvMyGold.text = "我的金币：${userInfo.gold}"
        }
        // The local val shadows the field, so the field has to be assigned explicitly here.
        this.mTvMyGold = mTvMyGold

        contentView.findViewById<ImageView>(R.id.mine_iv_close).setOnClickListener { dismiss() }
        contentView.findViewById<CustomButton>(R.id.mine_btn).setOnClickListener { dismiss() }
        contentView.findViewById<RecyclerView>(R.id.mine_rcv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GoldExchangeAdapter(mList).apply {
                setOnItemChildClickListener(this@GoldExchangeDialog)
            }
        }

        return contentView
    }

    /**
     * Does nothing before getView has run or when the user is logged out.
     */
    fun updateMyGold() {
        if (mTvMyGold != null && UserInfoManager.checkLogin()) {
            val userInfo = UserInfoManager.userInfo!!
            mTvMyGold!!.text = "我的金币：${userInfo.gold}"
        }
    }

    /**
     * Only clicks on the exchange button id are forwarded. Other child views fall through the
     * when.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.mine_btn_exchange -> exchangeListener?.invoke(position)
        }
    }

    override fun hasView(): Boolean = true
}

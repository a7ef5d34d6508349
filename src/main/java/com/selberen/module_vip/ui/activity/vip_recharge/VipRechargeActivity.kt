/*
 * Runs the VIP recharge screen: it shows the user's profile and VIP status, a horizontal list of
 * recharge prices, and a choice between WeChat and Alipay, then starts and confirms a payment. A
 * recharge click asks the view model to create an order, and the LiveData observers hand the
 * returned order to wxpay or alipay. WeChat results arrive as an EventBus event and are confirmed
 * by a delayed order query in onResume. Alipay results come back from a worker thread through the
 * main-looper handler into onAlipay, which runs the same delayed query. Both paths end in
 * orderPayStatus and a result dialog, and the view model's isPaying and payType gate every click.
 */
package com.selberen.module_vip.ui.activity.vip_recharge

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.event.wx.WXPayRespEvent
import com.selberen.library_business.helper.WxHelper
import com.selberen.library_business.proxy.configuration.SystemConfigurationManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.helper.ViewHelper
import com.selberen.library_common.ui.dialog.CustomDialog
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.StringUtil
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_common.util.ToastUtil
import com.selberen.library_common.util.dp2px
import com.selberen.module_vip.R
import com.selberen.module_vip.bean.vip.CreateWxVipRechargeOrderDataBean
import com.selberen.module_vip.bean.vip.VipRechargePriceDataBean
import com.selberen.module_vip.databinding.VipActivityVipRechargeBinding
import com.selberen.module_vip.ui.adapter.VipRechargePriceAdapter
import com.selberen.module_vip.ui.dialog.CustomServiceDialog
import com.selberen.library_base.mvvm.base.BaseMvvmActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * VIP充值
 */
class VipRechargeActivity : BaseMvvmActivity<VipRechargeViewModel, VipActivityVipRechargeBinding>(),
    View.OnClickListener, OnItemClickListener {
    companion object {
        /**
         * The handler acts only on messages whose what equals this code, and alipay() tags its
         * result with it.
         */
        const val SDK_ALIPAY = 1 // 支付宝支付
    }

    /**
     * Rebuilt by initRcv each time a price list arrives, and null before the first list. The
     * recharge click reads its selectIndex and returns early while it is null.
     */
    private var mAdapter: VipRechargePriceAdapter<VipActivityVipRechargeBinding>? = null // vip价格表

    // 支付宝支付
    @SuppressLint("HandlerLeak")
    private val mAlipayHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the main looper so the Alipay result, produced on the worker thread in alipay(), is
     * handled on the UI thread, where onAlipay touches views and LiveData.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_ALIPAY) {
                onAlipay(msg.obj as HashMap<String, String>)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.vip_activity_vip_recharge
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 根据是否开启微信支付设置默认支付方式
        if (FunctionConfig.IS_WX_PAY_ENABLED) {
            // With WeChat pay enabled the default is 1 (WeChat). Otherwise it is 2 (Alipay) and
            // the WeChat option is hidden, so only Alipay can be picked.
            viewModel.payType.value = 1
            ViewHelper.setVisibility(true, databinding.vipFlWxpay)
        } else {
            viewModel.payType.value = 2
            ViewHelper.setVisibility(false, databinding.vipFlWxpay)
        }
        // 支付
        databinding.vipCclRecharge.setOnClickListener(this)
        // 支付方式
        databinding.vipCclWxpay.setOnClickListener(this)
        databinding.vipCclAlipay.setOnClickListener(this)
        // vip协议
        databinding.vipTvProtocol.setOnClickListener(this)
        // 客服
        databinding.vipHbv.addTextButton("客服", 14f, Color.WHITE, dp2px(14)) {
            // Configuration is fetched on the io scheduler and the dialog is shown on the main
            // thread; on error nothing is shown.
            SystemConfigurationManager.getSystemConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // 客服弹窗
                    val customServiceDialog = CustomServiceDialog(this@VipRechargeActivity)
                    customServiceDialog.setCustomService(it.customerService)
                    customServiceDialog.show()
                }, {
                })
        }
        // 注册订阅者
        EventBus.getDefault().register(this)
    }

    /**
     * Connects each view-model result to the UI. The order beans start the payment SDKs, and
     * orderPayStatus closes the flow with a dialog.
     */
    override fun initObserver() {
        // 创建vip充值订单成功,发起微信支付
        viewModel.createWxVipRechargeOrderBean.observe(this) {
            wxpay(it)
        }
        // 创建vip充值订单成功,发起支付宝支付
        viewModel.createAlipayVipRechargeOrderInfo.observe(this) {
            // The order string is the body field; alipay() ignores it when blank.
            alipay(it.body)
        }
        // 当前vip支付价格
        viewModel.currentVipPrice.observe(this) {
            databinding.vipTvRechargePrice.text = StringUtil.float2PlainString(it)
        }
        // 创建充值订单结束,隐藏加载框
        viewModel.createVipRechargeOrderState.observe(this) {
            // Any emission hides the loading dialog that the recharge click showed, whether order
            // creation succeeded or failed.
            hideLoadingDialog()
        }
        // vip价格列表
        viewModel.vipRechargePriceBean.observe(this) {
            // Each new price list replaces the adapter, so the selection goes back to whatever
            // index a new adapter starts with.
            initRcv(it.first, it.openVipList)
        }
        // 支付方式
        viewModel.payType.observe(this) {
            // Restyles both options on each change. 1 highlights WeChat; any other value
            // highlights Alipay and shows its tick instead.
            if (it == 1) {// 微信
                with(databinding.vipCclWxpay) {
                    // 金黄色
                    setBorder(Color.parseColor("#EDB407"), dp2px(0.5f))
                    setContainerBackgroundColor(Color.parseColor("#26EDB407"))
                }
                with(databinding.vipCclAlipay) {
                    // 淡紫白色
                    setBorder(Color.parseColor("#E1DAE8"), dp2px(0.5f))
                    setContainerBackgroundColor(Color.WHITE)
                }
                databinding.vipIvSelectWxpay.visibility = View.VISIBLE
                databinding.vipIvSelectAlipay.visibility = View.GONE
            } else {// 支付宝
                with(databinding.vipCclWxpay) {
                    // 淡紫白色
                    setBorder(Color.parseColor("#E1DAE8"), dp2px(0.5f))
                    setContainerBackgroundColor(Color.WHITE)
                }
                with(databinding.vipCclAlipay) {
                    // 金黄色
                    setBorder(Color.parseColor("#EDB407"), dp2px(0.5f))
                    setContainerBackgroundColor(Color.parseColor("#26EDB407"))
                }
                databinding.vipIvSelectWxpay.visibility = View.GONE
                databinding.vipIvSelectAlipay.visibility = View.VISIBLE
            }
        }
        // 订单支付状态
        viewModel.orderPayStatus.observe(this) {
            // The loading dialog shown before the delayed order query is hidden here, before the
            // result dialog appears.
            hideLoadingDialog()
            showPayResultDialog(it)
        }
    }

    //支付结果
    private fun showPayResultDialog(status: Int) {
        // 0 means the payment was abandoned, 2 means success, and every other value is reported as
        // a failure.
        when (status) {
            0 -> {// 中途取消
                CustomDialog.Companion.Builder(this)
                    .setCancelText("")
                    .setDialogMsg("中途取消支付")
                    .setOnConfirmListener { true }
                    .create()
                    .show()
            }

            2 -> {// 支付成功
                // Reloads the price list and the profile so the new VIP state shows before the
                // dialog; confirming the dialog closes the screen.
                onGetData()
                CustomDialog.Companion.Builder(this)
                    .setCancelText("")
                    .setDialogMsg("支付成功")
                    .setOnConfirmListener {
                        finish()
                        true
                    }
                    .create()
                    .show()
            }

            else -> {// 异常
                CustomDialog.Companion.Builder(this)
                    .setCancelText("")
                    .setDialogMsg("支付失败")
                    .setOnConfirmListener { true }
                    .create()
                    .show()
            }
        }
    }

    // 显示个人信息
    private fun showUserInfo() {
        // A logged-in user gets nickname, avatar and either the VIP badge with an expiry date or
        // the non-VIP banner. Otherwise a guest name and default avatar are shown with the non-VIP
        // banner.
        if (UserInfoManager.checkLogin()) {
            databinding.vipTvNickName.text = UserInfoManager.userInfo!!.userNick
            GlideUtil.loadNetImage(databinding.vipIvAvatar, UserInfoManager.userInfo!!.avatar)
            if (UserInfoManager.isVip()) {
                databinding.vipIvVip.visibility = View.VISIBLE
                databinding.vipCclNovip.visibility = View.GONE
                databinding.vipTvVipStatus.visibility = View.VISIBLE
                databinding.vipTvVipStatus.text =
                    "有效期至" + TimeUtil.formatTimeYYYYMMDD(UserInfoManager.vipValidateTime)
            } else {
                databinding.vipIvVip.visibility = View.GONE
                databinding.vipCclNovip.visibility = View.VISIBLE
                databinding.vipTvVipStatus.visibility = View.GONE
            }
        } else {
            databinding.vipTvNickName.text = "游客"
            databinding.vipIvAvatar.setImageResource(com.selberen.library_business.R.mipmap.business_icon_avatar_nologin)
            databinding.vipIvVip.visibility = View.GONE
            databinding.vipCclNovip.visibility = View.VISIBLE
            databinding.vipTvVipStatus.visibility = View.GONE
        }
    }

    // 初始化列表
    private fun initRcv(
        isFirst: Boolean,
        openVipList: MutableList<VipRechargePriceDataBean.VipRechargePriceBean.OpenVipBean>
    ) {
        // Called for every price-list emission; the layout manager and adapter are set again each
        // time.
        databinding.vipRcvVip.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mAdapter = VipRechargePriceAdapter(isFirst, openVipList)
        mAdapter!!.setOnItemClickListener(this)
        databinding.vipRcvVip.adapter = mAdapter
    }

    /**
     * Also called after a successful payment, so it refreshes both the prices and the user panel.
     */
    override fun onGetData() {
        // 获取充值价格列表
        viewModel.getVipRechargePriceList()
        // 显示个人信息
        showUserInfo()
    }

    //==========================================发起支付=====================================================

    // 微信支付
    private fun wxpay(orderInfo: CreateWxVipRechargeOrderDataBean.CreateWxVipRechargeOrderPayBean.CreateWxVipRechargeOrderBean) {
        // Passes the server-signed order fields unchanged to WxHelper.sendReq; the result comes
        // back later through onWxPayEvent.
        WxHelper.sendReq(
            orderInfo.appid,
            orderInfo.partnerId,
            orderInfo.prepayId,
            orderInfo.nonceStr,
            orderInfo.timestamp,
            orderInfo.sign,
            orderInfo.packageVal
        )
    }

    // 支付宝支付
    private fun alipay(orderInfo: String) {
        // An empty order string would have nothing to pay, so no SDK call is made.
        if (orderInfo.isBlank()) {
            return
        }
        // payV2 blocks until the user finishes in Alipay, so it runs on a plain thread. Its result
        // map is posted to mAlipayHandler instead of touching UI here.
        Thread {
            val result = PayTask(this@VipRechargeActivity).payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_ALIPAY
            msg.obj = result
            mAlipayHandler.sendMessage(msg)
        }.start()
    }

    //==========================================接收支付结果=====================================================

    //微信支付结果
    @Subscribe
    fun onWxPayEvent(event: WXPayRespEvent) {
        // For errCode 0 nothing happens here; onResume sees isPaying with type 1 and queries the
        // order. Cancel (-2) and errors clear isPaying so pay-type switching and retry work again.
        if (event.errCode == 0) {
            // 支付成功时在onResume中查询订单状态
        } else if (event.errCode == -2) {
            ToastUtil.show("中途取消支付")
            viewModel.setIsPaying(false)
        } else {
            ToastUtil.show("支付异常")
            viewModel.setIsPaying(false)
        }
    }

    // 支付宝支付结果
    @SuppressLint("SwitchIntDef")
    private fun onAlipay(result: HashMap<String, String>) {
        // Reads the status, result and memo entries from the map returned by payV2; only the
        // status drives the branches.
        val resultStatus = result["resultStatus"]
        val resultContent = result["result"]
        val memo = result["memo"]
        // On "9000", the order is queried only while isPaying is true and payType is 2. It waits 2
        // seconds under a loading dialog before queryVipRechargeOrderState, whose answer lands in
        // orderPayStatus.
        if (resultStatus == "9000") {
            // 延迟2S查询充值结果
            if (viewModel.isPaying.value!!) {// 支付中
                when (viewModel.payType.value!!) {
                    2 -> {// 支付宝
                        showLoadingDialog()
                        // The empty item only starts a 2-second timer; the subscription is not
                        // stored, so it fires even if the screen has closed.
                        Observable.just("")
                            .delay(2, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                viewModel.queryVipRechargeOrderState()
                            }
                    }
                }
            }
        } else if (resultStatus == "6001") {
            // "6001" is handled as a cancel; any other status shows the error toast, and both
            // paths clear isPaying.
            ToastUtil.show("中途取消支付")
            viewModel.setIsPaying(false)
        } else {
            ToastUtil.show("支付异常")
            viewModel.setIsPaying(false)
        }
    }

    //==========================================卸载注册=====================================================

    override fun onResume() {
        // Also runs on first start and on every return to the screen, but the query starts only
        // when a WeChat payment is still marked as in progress.
        super.onResume()
        // 微信支付返回后查询订单状态
        if (viewModel.isPaying.value!!) {// 支付中
            when (viewModel.payType.value!!) {
                1 -> {// 微信
                    // 延迟2S查询充值结果
                    showLoadingDialog()
                    Observable.just("")
                        .delay(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            viewModel.queryVipRechargeOrderState()
                        }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消订阅者
        EventBus.getDefault().unregister(this)
    }

    //==========================================点击事件=====================================================

    override fun onClick(v: View?) {
        // Every branch that starts or changes a payment returns early while isPaying is true.
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.vip_ccl_wxpay -> {// 选择微信
                if (viewModel.isPaying.value!!) {// 支付中
                    return
                }
                viewModel.setPayType(1)
            }

            R.id.vip_ccl_alipay -> {// 选择支付宝
                if (viewModel.isPaying.value!!) {// 支付中
                    return
                }
                viewModel.setPayType(2)
            }

            R.id.vip_ccl_recharge -> {// 充值
                // The agreement checkbox must be ticked before any other check, including the
                // login check.
                if (!databinding.vipCcbRecharge.isCheck) {
                    ToastUtil.show("请勾选同意《vip服务协议》")
                    return
                }
                if (viewModel.isPaying.value!!) {// 支付中
                    return
                }
                // The order is created only when checkJumpLogin returns true.
                if (UserInfoManager.checkJumpLogin()) {
                    if (mAdapter == null || viewModel.vipRechargePriceBean.value == null) {
                        return
                    }
                    // The selected item from the adapter indexes the view model's list, so both
                    // must hold the same list in the same order.
                    val openVipBean = viewModel.vipRechargePriceBean.value!!.openVipList[mAdapter!!.selectIndex]
                    // 充值项id
                    var id =
                        openVipBean.ordinaryId
                    // The first-recharge id is used only when the list's first flag is set and the
                    // item has a positive firstMoney. Example: first=true with firstMoney 9.9 uses
                    // firstId; firstMoney 0 uses ordinaryId.
                    if (viewModel.vipRechargePriceBean.value!!.first && openVipBean.firstMoney > 0) {// 是新人
                        id =
                            openVipBean.firstId
                    }
                    when (viewModel.payType.value) {
                        1 -> {// 微信
                            // When WeChat is not installed the method returns before any loading
                            // dialog is shown, so nothing needs hiding.
                            if (!WxHelper.checkWxInstalled()) {
                                return
                            }
                            showLoadingDialog(true)
                            viewModel.createVipRechargeOrderWx(id)
                        }
                        else -> {// 支付宝
                            showLoadingDialog(true)
                            viewModel.createVipRechargeOrderAlipay(id)
                        }
                    }
                }
            }
            R.id.vip_tv_protocol -> {// vip协议
                // The protocol page opens only when the configuration carries a non-null
                // vipProtocol; fetch errors are ignored.
                SystemConfigurationManager.getSystemConfiguration()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.vipProtocol?.run {
                            BusinessJumpUtil.toWebViewActivity(v.context, this)
                        }
                    }, {
                    })

            }
        }
    }

    /**
     * Ignored until a price list has built the adapter. The whole list is redrawn so the old and
     * new items both restyle.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter ?: return
        mAdapter?.selectIndex = position
        mAdapter?.notifyDataSetChanged()
        // Updates currentVipPrice, which the observer writes into the price text.
        viewModel.setCurrentPrice(position)
    }

    /**
     * Flags read by BaseMvvmActivity; each returns true.
     */
    override fun isNeedShowLoad(): Boolean {
        return true
    }

    override fun isNeedShowLoadingDialog(): Boolean {
        return true
    }

    override fun isImmerseStatusBar(): Boolean {
        return true
    }
}

/*
 * Runs the VIP purchase in three network steps, each answered on the main thread and posted to
 * LiveData that the screen observes. getVipRechargePriceList loads the options and selects the
 * first one's price. The create call for the chosen pay type goes through createOrder, and its
 * callback keeps the order number in orderNo before handing on the pay parameters.
 * queryVipRechargeOrderState reads that number, so it is only meaningful after a create has
 * succeeded.
 */
package com.selberen.module_vip.ui.activity.vip_recharge

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.base.BaseViewModel
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.ToastUtil
import com.selberen.library_network.bean.BaseBean
import com.selberen.module_vip.api.VipApiManager
import com.selberen.module_vip.bean.vip.CreateAlipayVipRechargeOrderDataBean
import com.selberen.module_vip.bean.vip.CreateWxVipRechargeOrderDataBean
import com.selberen.module_vip.bean.vip.VipRechargePriceDataBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The VIP options and the price of the chosen one; an order (WeChat's or Alipay's) makes the
 * screen pay, and the order's state, queried after paying, ends it.
 */
class VipRechargeViewModel(app: Application) : BaseViewModel<BaseRepository>(app) {

    /** 1 WeChat, 2 Alipay. */
    val payType = MutableLiveData<Int>()

    val isPaying = MutableLiveData(false)

    val vipRechargePriceBean = MutableLiveData<VipRechargePriceDataBean.VipRechargePriceBean>()

    val currentVipPrice = MutableLiveData<Float>()

    val createWxVipRechargeOrderBean =
        MutableLiveData<CreateWxVipRechargeOrderDataBean.CreateWxVipRechargeOrderPayBean.CreateWxVipRechargeOrderBean>()

    val createAlipayVipRechargeOrderInfo = MutableLiveData<CreateAlipayVipRechargeOrderDataBean.CreateAlipayVipRechargeOrderBean>()

    /** Whether the last order was made; posted however its creation ended. */
    val createVipRechargeOrderState = MutableLiveData<Boolean>()

    /** The paid order's state (2 paid), posted however the query ended. */
    val orderPayStatus = MutableLiveData<Int>()

    /**
     * Empty until an order is made; each new order overwrites it, so the query checks the most
     * recent one.
     */
    private var orderNo = ""

    fun setPayType(type: Int) {
        payType.value = type
    }

    fun setIsPaying(paying: Boolean) {
        isPaying.value = paying
    }

    fun getVipRechargePriceList() {
        state.value = LoadState.LOADING
        VipApiManager.api.getVipRechargePriceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val bean = it.data
                // A missing body or an empty list counts as no data, which also keeps
                // setCurrentPrice(0) from indexing an empty list.
                if (bean == null || bean.openVipList.isEmpty()) {
                    state.value = LoadState.LOAD_NO_DATA
                    return@subscribe
                }
                vipRechargePriceBean.value = bean
                // For example, first true with firstMoney 6 and ordinaryMoney 10 gives 6; with
                // firstMoney 0 it gives 10.
                setCurrentPrice(0)
                state.value = LoadState.LOAD_SUCCESS
            }, {
                // error is set before the state, so an observer reacting to LOAD_ERROR can already
                // read it.
                error = it
                state.value = LoadState.LOAD_ERROR
            })
    }

    /**
     * position must lie within openVipList, or the lookup throws.
     */
    fun setCurrentPrice(position: Int) {
        val bean = vipRechargePriceBean.value ?: return
        currentVipPrice.value = bean.openVipList[position].price(bean.first)
    }

    fun createVipRechargeOrderWx(id: Int) {
        createOrder(VipApiManager.api.createVipRechargeOrderWx(idBody(id))) {
            // orderNo is stored before the pay info is posted, so an observer that starts paying
            // at once already has the number the later query uses.
            orderNo = it.data!!.orderNo
            createWxVipRechargeOrderBean.value = it.data!!.payInfo
        }
    }

    fun createVipRechargeOrderAlipay(id: Int) {
        createOrder(VipApiManager.api.createVipRechargeOrderAlipay(idBody(id))) {
            orderNo = it.data!!.orderNo
            createAlipayVipRechargeOrderInfo.value = it.data
        }
    }

    /** The order's state; when paid, the user (now VIP) is reloaded before the state is posted. */
    fun queryVipRechargeOrderState() {
        // Only state 2 reloads and saves the user, so the screen hears of a paid order after the
        // saved user info is refreshed. States 0 and 1 pass straight on, and a reply with no user
        // still yields 2.
        VipApiManager.api.getVipRechargeOrderState(orderNo)
            .flatMap { order ->
                if (order.data != 2) Observable.just(order.data)
                else ApiManager.api.getUserInfo().map { user ->
                    user.data?.let { UserInfoManager.saveUserInfo(it) }
                    order.data
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isPaying.value = false
                orderPayStatus.value = it
            }, {
                isPaying.value = false
                // Any failure, of the query or of the user reload, is reported as 1, failed.
                orderPayStatus.value = 1
            })
    }

    /** Makes the order; once made the screen is paying and pay hands it on. */
    private fun <T : BaseBean> createOrder(call: Observable<T>, pay: (T) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                createVipRechargeOrderState.value = it.code == 200
                if (it.code != 200) {
                    ToastUtil.show(it.msg)
                    return@subscribe
                }
                // isPaying is set before pay posts the parameters, so the screen is already marked
                // as paying when it starts the payment.
                isPaying.value = true
                pay(it)
            }, {
                createVipRechargeOrderState.value = false
                ToastUtil.show("创建订单失败")
            })
    }

    /**
     * Builds {"id": id}, e.g. 12 gives {"id":12}; toRequestBody without arguments attaches no
     * media type.
     */
    private fun idBody(id: Int) = JsonObject().apply { addProperty("id", id) }.toString().toRequestBody()
}

package com.selberen.module_vip.bean.vip

import com.selberen.library_network.bean.BaseBean

/**
 * A new VIP order to pay by WeChat: its number and the parameters of WeChat's pay request.
 */
class CreateWxVipRechargeOrderDataBean : BaseBean() {
    var data: CreateWxVipRechargeOrderPayBean? = null

    class CreateWxVipRechargeOrderPayBean {
        var orderNo: String = ""
        var payInfo: CreateWxVipRechargeOrderBean = CreateWxVipRechargeOrderBean()

        class CreateWxVipRechargeOrderBean {
            var appid: String = ""
            var partnerId: String = ""
            var prepayId: String = ""
            var nonceStr: String = ""
            var timestamp: String = ""
            var sign: String = ""
            var packageVal: String = ""
        }
    }
}

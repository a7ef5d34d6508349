package com.selberen.module_vip.bean.vip

import com.selberen.library_network.bean.BaseBean

/**
 * A new VIP order to pay by Alipay: its number and the order string (body) for PayTask.
 */
class CreateAlipayVipRechargeOrderDataBean : BaseBean() {
    var data: CreateAlipayVipRechargeOrderBean? = null

    class CreateAlipayVipRechargeOrderBean {
        var orderNo: String = ""
        var body: String = ""
    }
}

package com.selberen.module_vip.bean.vip

import com.selberen.library_network.bean.BaseBean

/**
 * The VIP options; first: the user hasn't bought VIP yet, so the options' first-purchase prices
 * apply.
 */
class VipRechargePriceDataBean : BaseBean() {
    var data: VipRechargePriceBean? = null

    class VipRechargePriceBean {
        var first: Boolean = false
        var openVipList: MutableList<OpenVipBean> = ArrayList()

        /** An option: name (its days of VIP); ordinaryId/ordinaryMoney, firstId/firstMoney (0: none). */
        class OpenVipBean {
            var name: String = ""
            var ordinaryId: Int = 0
            var ordinaryMoney: Float = 0f
            var firstId: Int = 0
            var firstMoney: Float = 0f

            /** The price to pay: the first-purchase one for a first purchase when there is one. */
            fun price(first: Boolean): Float = if (first && firstMoney > 0) firstMoney else ordinaryMoney
        }
    }
}

package com.selberen.module_mine.bean

/**
 * A gold exchange option: its gold gives day days of VIP.
 */
class GoldExchangeVipBean {
    var id: Int = 0
    var gold: Int = 0
    var day: Int = 0
}

package com.selberen.library_business.bean.user

import com.selberen.library_network.bean.BaseBean

class UserInfoBean : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        var id: Int = 0
        var userNick: String = ""
        var avatar: String = ""
        var phonenumber: String = ""
        /** 1: signed up by phone, else by WeChat. */
        var registeredSource: Int = 0
        var gold: Int = 0
        /** "yyyy-MM-dd HH:mm"; blank for a user who never was VIP. */
        var vipLastTime: String = ""
        var lastSigninDate: String = ""
    }
}

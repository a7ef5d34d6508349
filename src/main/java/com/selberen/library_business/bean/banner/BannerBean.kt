package com.selberen.library_business.bean.banner

import com.selberen.library_network.bean.BaseBean

class BannerBean : BaseBean() {
    var data: List<DataBean> = ArrayList()

    class DataBean {
        /** The image. */
        var url: String = ""
        /** Where a tap leads (BookUriHandler). */
        var tarUrl: String = ""
    }
}

package com.selberen.module_category.bean

import com.selberen.library_network.bean.BaseBean

/**
 * The category page's channels, a tab each.
 */
class CategoryChannelListBean : BaseBean() {
    var data: MutableList<ChannelBean> = ArrayList()

    class ChannelBean {
        var id: Int = 0
        var name: String = ""
    }
}

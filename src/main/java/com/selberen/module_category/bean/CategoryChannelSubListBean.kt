/*
 * Parsed sub-category response; each entry carries an id, a display name and a thumbnail address,
 * empty by default.
 */
package com.selberen.module_category.bean

import com.selberen.library_network.bean.BaseBean

/**
 * A channel's sub-categories.
 */
class CategoryChannelSubListBean : BaseBean() {
    var data: MutableList<ChannelSubBean> = ArrayList()

    class ChannelSubBean {
        var id: Int = 0
        var catName: String = ""
        var thumb: String = ""
    }
}

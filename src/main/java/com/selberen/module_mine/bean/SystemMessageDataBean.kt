/*
 * Response body of the system message call: BaseBean's fields plus a list whose entries hold
 * title, content and creation time as text.
 */
package com.selberen.module_mine.bean

import com.selberen.library_network.bean.BaseBean

/**
 * The system messages, the newest first.
 */
class SystemMessageDataBean : BaseBean() {
    var data: MutableList<SystemMessageBean> = ArrayList()

    class SystemMessageBean {
        var title: String = ""
        var content: String = ""
        var createTime: String = ""
    }
}

package com.selberen.library_business.bean.book

import com.selberen.library_network.bean.BaseBean

/**
 * One page of a book's reviews, newest first, with the book's total.
 */
class BookCommentNetBean : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        var total: Int = 0
        var records: MutableList<RecordBean> = ArrayList()
    }

    class RecordBean {
        var id: Int = 0
        var userNick: String = ""
        var avatar: String = ""
        var starNumber: Int = 0
        var content: String = ""
        var createTime: String = ""
    }
}

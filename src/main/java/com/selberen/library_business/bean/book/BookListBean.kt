/*
 * Deserialized page of books: its records, the count across all pages, and the current page
 * number.
 */
package com.selberen.library_business.bean.book

import com.selberen.library_network.bean.BaseBean

/**
 * One page of books.
 */
class BookListBean : BaseBean() {
    var data: DataBean = DataBean()

    class DataBean {
        var records: MutableList<BookNetBean> = ArrayList()
        var total: Int = 0
        var current: Int = 1
    }
}

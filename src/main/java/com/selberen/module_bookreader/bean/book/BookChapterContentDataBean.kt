/*
 * A server answer carrying one chapter's id, title and text; data stays null when the answer has
 * none.
 */
package com.selberen.module_bookreader.bean.book

import com.selberen.library_network.bean.BaseBean

/**
 * One chapter's text.
 */
class BookChapterContentDataBean : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        var id: Int = 0
        var chapterTitle: String = ""
        var content: String = ""
    }
}

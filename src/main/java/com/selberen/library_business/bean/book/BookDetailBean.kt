package com.selberen.library_business.bean.book

/**
 * A book's details as the database caches them (BookDetailDaoManager).
 */
class BookDetailBean {
    var id: String = ""
    var bookName: String = ""
    var thumb: String = ""
    var author: String = ""
    var catalog: String = ""
    var chapterCount: Int = 0
    var textCount: Int = 0
    var update: String = ""
    var desc: String = ""
    var status: Int = 0
    var isVip: Int = 0
    var channelId: Int = 0
    var cid: Int = 0
}

/*
 * Plain holder for one book's list fields; every field defaults to zero or an empty string.
 */
package com.selberen.library_business.bean.book

/**
 * A book in a list.
 */
class BookNetBean {
    var bookId: Int = 0
    var bookName: String = ""
    var author: String = ""
    var description: String = ""
    var cover: String = ""
    var words: Int = 0
    var status: Int = 0
    var averageRating: Float = 0f
}

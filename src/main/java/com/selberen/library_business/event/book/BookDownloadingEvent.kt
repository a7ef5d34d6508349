/*
 * Event reporting download progress as current and total chapter counts.
 */
package com.selberen.library_business.event.book

import com.selberen.library_business.bean.book.BookBean

class BookDownloadingEvent (val book : BookBean, val curChapter : Int, val totalChapter : Int)

/*
 * Event carrying the book whose download failed and the thrown cause.
 */
package com.selberen.library_business.event.book

import com.selberen.library_business.bean.book.BookBean

class BookDownloadErrorEvent (val book : BookBean, val e : Throwable)

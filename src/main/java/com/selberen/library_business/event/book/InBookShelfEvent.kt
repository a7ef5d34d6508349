/*
 * Event saying whether the book with this id is in the bookshelf.
 */
package com.selberen.library_business.event.book

class InBookShelfEvent (
    val bookId : String,
    val isInBookShelf: Boolean
)

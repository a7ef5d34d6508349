/*
 * Gives a single shared view of the bookshelf, checking and clearing it through
 * BookShelfDaoManager.
 */
package com.selberen.module_bookreader.manager;

import com.selberen.library_business.proxy.database.BookShelfDaoManager;

/**
 * The user's collected books: the bookshelf.
 */
public class CollectionsManager {

    private static final CollectionsManager INSTANCE = new CollectionsManager();

    public static CollectionsManager getInstance() {
        return INSTANCE;
    }

    public boolean isCollected(String bookId) {
        return BookShelfDaoManager.isInBookShelf(bookId);
    }

    public void clear() {
        // Collects the book id of every shelf entry, then deletes them all by id in one call.
        BookShelfDaoManager.delBookShelfByIds(BookShelfDaoManager.getBookShelfList().stream()
                .map(bean -> bean.getBookId()).collect(java.util.stream.Collectors.toList()));
    }
}

/*
 * Response model holding a list of book-list entries, each carrying title, author, cover, gender,
 * description and book and collector counts, on top of the inherited ok flag.
 */
package com.selberen.module_bookreader.bean;

import com.selberen.module_bookreader.bean.base.Base;

import java.io.Serializable;
import java.util.List;

public class BookLists extends Base {

    public List<BookListsBean> bookLists;

    public class BookListsBean implements Serializable {

        public String gender;
        public String _id;
        public String desc;
        public String title;
        public String author;
        public int bookCount;
        public String cover;
        public int collectorCount;

    }
}

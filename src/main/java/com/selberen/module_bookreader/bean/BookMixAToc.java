package com.selberen.module_bookreader.bean;

import com.selberen.module_bookreader.bean.base.Base;

import java.io.Serializable;
import java.util.List;

/**
 * A book's table of contents.
 */
public class BookMixAToc extends Base {

    public mixToc mixToc;

    public static class mixToc implements Serializable {

        public List<Chapters> chapters;

        public static class Chapters implements Serializable {
            public String title;
            /** Where the chapter's text is fetched from: its chapter id. */
            public String link;

            public Chapters() {
            }
        }
    }
}

/*
 * A server answer holding one chapter's title and body, on top of the Base fields.
 */
package com.selberen.module_bookreader.bean;

import com.selberen.module_bookreader.bean.base.Base;

/**
 * A fetched chapter.
 */
public class ChapterRead extends Base {

    public Chapter chapter;

    public static class Chapter {
        public String title;
        public String body;
    }
}

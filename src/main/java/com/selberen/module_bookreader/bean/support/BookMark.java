/*
 * Serializable bookmark holding a chapter, start and end positions, a title and a description that
 * defaults to empty.
 */
package com.selberen.module_bookreader.bean.support;

import java.io.Serializable;

public class BookMark implements Serializable {
    public int chapter;
    public int startPos;
    public int endPos;
    public String desc = "";
    public String title;
}

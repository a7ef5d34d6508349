/*
 * Holds the reader's book bean, which is Serializable so it can be put into an Intent or Bundle.
 */
package com.selberen.module_bookreader.bean;

import java.io.Serializable;

public class _Books {

    /**
     * The book the reader shows.
     */
    public static class BookBean implements Serializable {
        public String _id;
        public String title;
        public String path;
        public boolean isFromSD;
    }
}

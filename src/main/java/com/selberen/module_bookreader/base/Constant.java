package com.selberen.module_bookreader.base;

import com.selberen.module_bookreader.utils.AppUtils;

public class Constant {

    /**
     * The root of the chapter cache: one folder per book, as BookFileUtil names it.
     */
    public static final String BASE_PATH = AppUtils.getAppContext().getFilesDir().getPath() + "/book";

    public static final String PATH_DATA = BASE_PATH;

    /**
     * The base URL of the dictionary service that answers word lookups ("suggest"); empty means
     * the app's server.
     */
    public static String DICT_BASE_URL = "";
}

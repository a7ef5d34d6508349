package com.selberen.module_bookreader.ui.view.readview;

/**
 * 枚举类型
 */
public enum BookStatus {
    NO_PRE_PAGE,//上一页不存在
    NO_NEXT_PAGE,//下一页不存在
    /**
     * Chapter load failures are reported per direction, apart from the plain missing-page cases.
     */
    PRE_CHAPTER_LOAD_FAILURE,//上一章加载失败
    NEXT_CHAPTER_LOAD_FAILURE,//下一章加载失败
    LOAD_SUCCESS,//加载成功
}

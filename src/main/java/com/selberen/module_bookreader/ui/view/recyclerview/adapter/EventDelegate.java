/*
 * Operations an adapter calls on a load-more footer: supply views for each state, report added
 * data, pause or resume loading.
 */
package com.selberen.module_bookreader.ui.view.recyclerview.adapter;

import android.view.View;

public interface EventDelegate {
    void stopLoadMore();
    void setMore(View view, OnLoadMoreListener listener);
    void setNoMore(View view);
    void setErrorMore(View view);
    void clear();
    void addData(int length);
    void pauseLoadMore();
    void resumeLoadMore();
}

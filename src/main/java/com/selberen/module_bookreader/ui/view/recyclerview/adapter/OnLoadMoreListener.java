/*
 * Single-method callback passed to EventDelegate.setMore together with its view.
 */
package com.selberen.module_bookreader.ui.view.recyclerview.adapter;

public interface OnLoadMoreListener{
    void onLoadMore();
}

package com.selberen.module_bookreader.bean.support;

/**
 * 刷新收藏列表事件
 */

public class RefreshCollectionListEvent {
}

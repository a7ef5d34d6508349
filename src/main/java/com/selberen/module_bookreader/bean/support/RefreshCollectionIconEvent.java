package com.selberen.module_bookreader.bean.support;

/**
 * 刷新收藏图标事件
 */

public class RefreshCollectionIconEvent {
}

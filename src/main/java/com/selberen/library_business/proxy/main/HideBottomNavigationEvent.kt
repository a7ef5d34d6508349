package com.selberen.library_business.proxy.main

/**
 * 隐藏底部导航栏事件
 */
class HideBottomNavigationEvent(val isHide: Boolean)

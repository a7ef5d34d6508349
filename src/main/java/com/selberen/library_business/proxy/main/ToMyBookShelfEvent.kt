package com.selberen.library_business.proxy.main

/**
 * 到书架界面 事件
 */
class ToMyBookShelfEvent

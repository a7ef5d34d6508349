package com.selberen.module_bookreader.event

//章节选择事件类
class ChapterSelectedEvent(val chapter: Int)

/*
 * Declares an empty repository that only serves as the view model's type argument.
 */
package com.selberen.module_bookreader.ui.activity.sdcard_novel_select

import com.selberen.library_base.mvvm.base.BaseRepository

class SDCardNovelSelectRepository: BaseRepository()

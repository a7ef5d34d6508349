package com.selberen.module_home.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the home page: its type, and its data (BannerBean or BookListBean).
 */
class HomeMultiItemType(override val itemType: Int, val data: Any) : MultiItemEntity {
    companion object {
        const val HOME_MULTIITEMTYPE_TOP_BANNER = 1
        const val HOME_MULTIITEMTYPE_EDITOR_RECOMMEND = 2
        const val HOME_MULTIITEMTYPE_MIDDLE_BANNER = 3
        const val HOME_MULTIITEMTYPE_NEWBOOK_SHELVE = 4
        const val HOME_MULTIITEMTYPE_HOT_LSIT = 5
    }
}

package com.selberen.library_base.mvvm.edit

import com.selberen.library_base.bean.BaseEditBean

/**
 * What an edit page is told when its view model's edit state changes.
 */
interface IEditMvvmListener {
    fun onEditListChange(list: MutableList<BaseEditBean>)

    fun onIsManageChange(isManage: Boolean)

    fun onIsSelectAllChange(isSelectAll: Boolean)

    fun onHasSelectChange(hasSelect: Boolean)
}

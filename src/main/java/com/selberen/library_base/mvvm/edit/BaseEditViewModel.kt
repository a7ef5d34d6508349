/*
 * Keeps a list of selectable items and three LiveData flags for manage mode, select-all and
 * any-selected. Selection methods flip each item's isSelect in place, then either recount through
 * updateSelectAll or set the flags directly. initEditList must publish a list first, since
 * selectAll, unSelectAll, getSelectList and getSelectItemKeys read editList.value with !!.
 */
package com.selberen.library_base.mvvm.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selberen.library_base.bean.BaseEditBean
import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.base.BaseViewModel

abstract class BaseEditViewModel<RP : BaseRepository, ET : BaseEditBean>(app: Application) : BaseViewModel<RP>(app) {

    /**
     * 完整列表数据
     */
    val editList: MutableLiveData<List<ET>> = MutableLiveData()

    /**
     * 是否管理
     */
    val isManage: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 是否全选
     */
    val isSelectAll: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 是否存在选中项
     */
    val hasSelect: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Reposts the same list so its observers refresh; on an empty list isSelectAll becomes true
     * while hasSelect stays false.
     */
    fun selectAll() {
        val list = getEditListValue()
        for (i in list.indices) {
            updateItemSelectValue(list, i, true)
        }
        editList.value = list
        isSelectAll.value = true
        hasSelect.value = list.isNotEmpty()
    }

    fun unSelectAll() {
        val list = getEditListValue()
        for (i in list.indices) {
            updateItemSelectValue(list, i, false)
        }
        editList.value = list
        isSelectAll.value = false
        hasSelect.value = false
    }

    /**
     * Flags are cleared before the list is set, so editList observers already see manage mode off
     * and nothing selected.
     */
    protected open fun initEditList(list: List<ET>) {
        isSelectAll.value = false
        hasSelect.value = false
        isManage.value = false
        editList.value = list
    }

    protected open fun updateItemSelectValue(list: List<ET>, index: Int, isSelect: Boolean) {
        list[index].isSelect = isSelect
    }

    /**
     * Example: three items with two selected gives count 2, so isSelectAll is false and hasSelect
     * true; an empty list gives 0 == 0, so isSelectAll is true and hasSelect false.
     */
    fun updateSelectAll() {
        if (editList.value == null)
            return
        var count = 0
        for (temp in editList.value!!) {
            if (temp.isSelect)
                count++
        }
        isSelectAll.value = (count == editList.value!!.size)
        hasSelect.value = count > 0
    }

    fun setIsManage(isManage: Boolean) {
        this.isManage.value = isManage
        // Leaving manage mode clears every selection, once the list has loaded.
        if (!isManage && editList.value != null)
            unSelectAll()
    }

    /**
     * Only keys above zero are kept; selected items that map to 7 and 0 give [7].
     */
    fun getSelectItemKeys(block: (ET) -> Int): List<Int> {
        val keys: MutableList<Int> = ArrayList()
        for (temp in editList.value!!) {
            if (temp.isSelect) {
                val key = block.invoke(temp)
                if (key > 0) {
                    keys.add(key)
                }
            }
        }
        return keys
    }

    fun getSelectList(): List<ET> {
        val selectList: MutableList<ET> = ArrayList()
        for (temp in editList.value!!) {
            if (temp.isSelect)
                selectList.add(temp)
        }
        return selectList
    }

    /**
     * Empty lists and out-of-range indexes are ignored; the item changes in place, so editList
     * itself is not reposted and only the two flags update.
     */
    fun setItemIsSelect(index: Int, isSelect: Boolean) {
        if (editList.value.isNullOrEmpty()) {
            return
        }
        if (index < 0 || index > editList.value!!.size - 1) {
            return
        }
        setItemIsSelectValue(index, isSelect)
        updateSelectAll()
    }

    fun reverseSelectItem(index: Int) {
        if (editList.value.isNullOrEmpty()) {
            return
        }
        if (index < 0 || index > editList.value!!.size - 1) {
            return
        }
        setItemIsSelectValue(index, !editList.value!![index].isSelect)
        updateSelectAll()
    }

    /**
     * Hook for subclasses; the default returns the stored list itself, so changes made through it
     * alter the stored items.
     */
    protected open fun getEditListValue(): List<ET> {
        return editList.value!!
    }

    protected open fun setItemIsSelectValue(index: Int, isSelect: Boolean) {
        editList.value!![index].isSelect = isSelect
    }
}

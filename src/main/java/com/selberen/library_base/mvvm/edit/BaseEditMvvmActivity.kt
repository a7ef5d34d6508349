/*
 * Forwards the view model's edit-list state to the IEditMvvmListener callbacks: initObserver
 * subscribes to the list and three selection flags with this activity as lifecycle owner, so each
 * change reaches the matching on...Change method.
 */
package com.selberen.library_base.mvvm.edit

import androidx.databinding.ViewDataBinding
import com.selberen.library_base.bean.BaseEditBean
import com.selberen.library_base.mvvm.base.BaseMvvmActivity
import com.selberen.library_base.mvvm.base.BaseRepository

abstract class BaseEditMvvmActivity<VM : BaseEditViewModel<out BaseRepository, out BaseEditBean>, DB : ViewDataBinding> :
    BaseMvvmActivity<VM, DB>(), IEditMvvmListener {

    override fun initObserver() {
        viewModel.editList.observe(this) {
            // A null list is not forwarded, so onEditListChange only ever receives a loaded list.
            if (it != null) {
                onEditListChange(it as MutableList<BaseEditBean>)
            }
        }
        viewModel.isManage.observe(this) {
            onIsManageChange(it)
        }
        viewModel.isSelectAll.observe(this) {
            onIsSelectAllChange(it)
        }
        viewModel.hasSelect.observe(this) {
            onHasSelectChange(it)
        }
    }
}

/*
 * Connects an edit view model to the IEditMvvmListener callbacks. The view model's edit list,
 * manage mode, select-all and has-selection LiveData are each forwarded to their callback. The
 * parent's initOnCreate calls initObserver after viewModel is assigned.
 */
package com.selberen.library_base.compose

import com.selberen.library_base.bean.BaseEditBean
import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.edit.BaseEditViewModel
import com.selberen.library_base.mvvm.edit.IEditMvvmListener

abstract class BaseComposeEditMvvmActivity<VM: BaseEditViewModel<out BaseRepository, out BaseEditBean>> :
BaseComposeMvvmActivity<VM>(), IEditMvvmListener {

    override fun initObserver() {
        // Observers are tied to this activity's lifecycle, so callbacks stop once it is destroyed.
        viewModel.editList.observe(this){ list->
            list ?: return@observe
            // Null lists are ignored. The list is cast unchecked to the shared BaseEditBean
            // element type.
            onEditListChange(list as MutableList<BaseEditBean>)
        }
        viewModel.isManage.observe(this){data->
            onIsManageChange(data)
        }
        viewModel.isSelectAll.observe(this){data->
            onIsSelectAllChange(data)
        }
        viewModel.hasSelect.observe(this){data->
            onHasSelectChange(data)
        }
    }
}

package com.selberen.module_vip.ui.dialog

import android.content.Context

import com.selberen.library_common.ui.dialog.CustomDialog

/**
 * The customer service's contact, from the system configuration.
 */
class CustomServiceDialog(context: Context) : CustomDialog(context) {

    init {
        dialogTitle = "联系客服"
        setCancelText("")
    }

    fun setCustomService(customService: String) {
        dialogMsg = customService
    }
}

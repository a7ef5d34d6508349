package com.selberen.library_common.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_common.R

/**
 * The rows of ListDialog: one text each; a click on the row (ll_dialog_list) is a child click.
 */
class DialogListAdapter(context: Context, list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_dialog_list, list) {

    init {
        addChildClickViewIds(R.id.ll_dialog_list)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.common_tv_dialog_list, item)
    }
}

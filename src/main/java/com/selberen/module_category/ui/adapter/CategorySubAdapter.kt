/*
 * Binds each of a channel's sub-categories to the category_item_sub layout, one grid cell per
 * entry.
 */
package com.selberen.module_category.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_common.util.GlideUtil
import com.selberen.module_category.R
import com.selberen.module_category.bean.CategoryChannelSubListBean

/**
 * A channel's sub-categories: picture and name.
 */
class CategorySubAdapter(data: MutableList<CategoryChannelSubListBean.ChannelSubBean>) :
    BaseQuickAdapter<CategoryChannelSubListBean.ChannelSubBean, BaseViewHolder>(R.layout.category_item_sub, data) {

    override fun convert(holder: BaseViewHolder, item: CategoryChannelSubListBean.ChannelSubBean) {
        // The thumbnail loads from its network address through GlideUtil, and the name goes
        // straight into the title view.
        GlideUtil.loadNetImage(holder.getView<ImageView>(R.id.category_sub_iv_thumb), item.thumb)
        holder.setText(R.id.category_sub_tv_title, item.catName)
    }
}

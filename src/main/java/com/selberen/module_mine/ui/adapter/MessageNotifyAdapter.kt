package com.selberen.module_mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.module_mine.R
import com.selberen.module_mine.bean.SystemMessageDataBean

/**
 * The system messages' rows. T is not used: the caller names its own screen's binding there.
 */
class MessageNotifyAdapter<T>(list: List<SystemMessageDataBean.SystemMessageBean>) :
    BaseQuickAdapter<SystemMessageDataBean.SystemMessageBean, BaseViewHolder>(R.layout.mine_item_message_notify, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: SystemMessageDataBean.SystemMessageBean) {
        holder.setText(R.id.mine_tv_message_type, "系统消息  ${item.createTime}")
        holder.setText(R.id.mine_tv_title, item.title)
        holder.setText(R.id.mine_tv_msg, item.content)
    }
}

package com.selberen.module_vip.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_common.util.StringUtil
import com.selberen.module_vip.R
import com.selberen.module_vip.bean.vip.VipRechargePriceDataBean.VipRechargePriceBean.OpenVipBean

/**
 * The VIP options as price cards, the one at selectIndex marked. T is not used: the caller names
 * its own screen's binding there.
 */
class VipRechargePriceAdapter<T>(private val isFirst: Boolean, list: MutableList<OpenVipBean>) :
    BaseQuickAdapter<OpenVipBean, BaseViewHolder>(R.layout.vip_item_vip_recharge_price, list) {

    var selectIndex = 0

    override fun convert(holder: BaseViewHolder, item: OpenVipBean) {
        holder.setText(R.id.vip_tv_name, item.name)
        holder.setText(R.id.vip_tv_price, "¥" + StringUtil.float2PlainString(item.price(isFirst)))
        holder.itemView.setBackgroundColor(
            if (holder.bindingAdapterPosition == selectIndex) Color.parseColor("#FFE9A8") else Color.WHITE
        )
    }
}

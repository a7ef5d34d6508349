/*
 * Fills each exchange row with the option's days and gold. The exchange button is registered as a
 * child-click view, so the adapter's child click listener reports its position instead of a row
 * click.
 */
package com.selberen.module_mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.module_mine.R
import com.selberen.module_mine.bean.GoldExchangeVipBean

/**
 * The exchange options; a row's exchange button is its child click.
 */
class GoldExchangeAdapter(data: List<GoldExchangeVipBean>) :
    BaseQuickAdapter<GoldExchangeVipBean, BaseViewHolder>(R.layout.mine_item_gold_exchange, data.toMutableList()) {

    init {
        addChildClickViewIds(R.id.mine_btn_exchange)
    }

    override fun convert(holder: BaseViewHolder, item: GoldExchangeVipBean) {
        // For example, day 30 and gold 500 show 30天会员 and 500金币.
        holder.setText(R.id.mine_tv_title, "${item.day}天会员")
        holder.setText(R.id.mine_tv_desc, "${item.gold}金币")
    }
}

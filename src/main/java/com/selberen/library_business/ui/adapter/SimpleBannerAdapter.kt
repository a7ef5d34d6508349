/*
 * Supplies the pages of a banner view: each page inflates business_item_simple_banner, and
 * bindData loads the DataBean's url into that page's ImageView with GlideUtil.loadNetImage. The
 * position and pageSize arguments are not used.
 */
package com.selberen.library_business.ui.adapter

import android.widget.ImageView
import com.selberen.library_business.R
import com.selberen.library_business.bean.banner.BannerBean
import com.selberen.library_common.util.GlideUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SimpleBannerAdapter : BaseBannerAdapter<BannerBean.DataBean>() {
    override fun getLayoutId(viewType: Int) = R.layout.business_item_simple_banner

    override fun bindData(
        holder: BaseViewHolder<BannerBean.DataBean>,
        data: BannerBean.DataBean,
        position: Int,
        pageSize: Int
    ) {
        val bannerView: ImageView = holder.findViewById(R.id.business_iv)
        GlideUtil.loadNetImage(bannerView, data.url)
    }
}

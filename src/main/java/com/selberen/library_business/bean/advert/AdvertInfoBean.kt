/*
 * Holds the advert settings: the active platform type, timeout, preload flag and per-platform code
 * ids with ratios. The no-argument constructor yields all adverts disabled, with a timeout of 10
 * and empty id lists.
 */
package com.selberen.library_business.bean.advert

data class AdvertInfoBean(
    //广告类型，0广告全部禁用、1穿山甲、2广点通
    var type: Int,
    //广告超时时间
    val timeout: Int,
    //是否预加载: true-预加载; false-实时加载
    val preload: Boolean,
    //各平台广告id
    val code_ids: CodeIdsBean
) {
    constructor(): this(
        0, 10, false,
        CodeIdsBean(listOf(), listOf())
    )

    companion object {
        //广告类型：禁用全部广告
        const val ADVERT_TYPE_DIS_ENABLED = 0

        //广告类型：穿山甲
        const val ADVERT_TYPE_CSJ = 1

        //广告类型：广点通
        const val ADVERT_TYPE_GDT = 2
    }

    data class CodeIdsBean(
        //穿山甲广告对象
        val csj: List<CodeInfoBean>,
        //广点通广告对象
        val gdt: List<CodeInfoBean>
    ) {
        data class CodeInfoBean(
            //广告id
            val id: String,
            //广告比例
            val ar: Float
        )
    }
}

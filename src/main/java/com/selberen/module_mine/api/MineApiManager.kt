package com.selberen.module_mine.api

import com.selberen.library_business.api.ApiTimeout60Callback
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient
import com.selberen.library_network.bean.BaseBean
import com.selberen.module_mine.bean.GoldExchangeVipBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class GoldExchangeListBean : BaseBean() {
    var data: MutableList<GoldExchangeVipBean> = ArrayList()
}

interface MineApiService {
    @GET("/api/getGoldExchangeList")
    fun getGoldExchangeList(): Observable<GoldExchangeListBean>

    /** JSON {id}: spends the option's gold for its VIP days; refused (not 200) when gold is short. */
    @POST("/api/token/goldExchangeVip")
    fun goldExchangeVip(@Body body: RequestBody): Observable<BaseBean>
}

object MineApiManager {
    val api: MineApiService by lazy {
        RetrofitClient.createApi(NetworkConfig.BASE_URL, MineApiService::class.java, ApiTimeout60Callback)
    }
}

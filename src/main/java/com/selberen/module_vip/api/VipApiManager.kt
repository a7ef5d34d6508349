package com.selberen.module_vip.api

import com.selberen.library_business.api.MyInterceptorConfig
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient
import com.selberen.library_network.bean.BaseIntDataBean
import com.selberen.module_vip.bean.vip.CreateAlipayVipRechargeOrderDataBean
import com.selberen.module_vip.bean.vip.CreateWxVipRechargeOrderDataBean
import com.selberen.module_vip.bean.vip.VipRechargePriceDataBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VipApiService {
    @GET("/api/getVipRechargePriceList")
    fun getVipRechargePriceList(): Observable<VipRechargePriceDataBean>

    /** JSON {id}: an order for the option's ordinaryId or firstId, to pay by WeChat. */
    @POST("/api/token/createVipRechargeOrderWx")
    fun createVipRechargeOrderWx(@Body body: RequestBody): Observable<CreateWxVipRechargeOrderDataBean>

    /** JSON {id}: an order for the option's ordinaryId or firstId, to pay by Alipay. */
    @POST("/api/token/createVipRechargeOrderAlipay")
    fun createVipRechargeOrderAlipay(@Body body: RequestBody): Observable<CreateAlipayVipRechargeOrderDataBean>

    /** The order's state: 0 not paid, 1 failed, 2 paid. */
    @GET("/api/token/getVipRechargeOrderState/{orderNo}")
    fun getVipRechargeOrderState(@Path("orderNo") orderNo: String): Observable<BaseIntDataBean>
}

object VipApiManager {
    val api: VipApiService by lazy {
        RetrofitClient.createApi(NetworkConfig.BASE_URL, VipApiService::class.java, MyInterceptorConfig)
    }
}

package com.selberen.module_mine.api

import com.google.gson.JsonObject
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.api.MyInterceptorConfig
import com.selberen.library_business.bean.user.UserInfoBean
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.ToastUtil
import com.selberen.library_network.api.RetrofitClient
import com.selberen.library_network.bean.BaseBean
import com.selberen.module_mine.bean.GoldExchangeVipBean
import com.selberen.module_mine.bean.SystemMessageDataBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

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

    @GET("/api/getSystemMessageList")
    fun getSystemMessage(): Observable<SystemMessageDataBean>

    /** JSON {phone}: texts a verification code to the phone; msg says what became of it. */
    @POST("/api/token/sendSmsCode")
    fun sendSmsCode(@Body body: RequestBody): Observable<BaseBean>

    /** JSON {phone, code}: the phone, confirmed by its code, becomes the user's. */
    @POST("/api/token/bindPhone")
    fun bindPhone(@Body body: RequestBody): Observable<BaseBean>

    /** JSON {phone, code}: with the user's own phone and its code, deletes the account. */
    @POST("/api/token/unregisterAccount")
    fun unregisterAccount(@Body body: RequestBody): Observable<BaseBean>
}

object MineApiManager {
    val api: MineApiService by lazy {
        RetrofitClient.createApi(NetworkConfig.BASE_URL, MineApiService::class.java, MyInterceptorConfig)
    }

    /**
     * The call, then, when it succeeded, the user reloaded and saved, on the main thread; a refusal
     * is an error with the server's msg.
     */
    fun reloadUserAfter(call: Observable<BaseBean>): Observable<UserInfoBean> =
        call.flatMap { result ->
            if (result.code != 200) throw IllegalStateException(result.msg)
            ApiManager.api.getUserInfo()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bean -> bean.data?.let { UserInfoManager.saveUserInfo(it) } }

    /** Texts a code to the phone; the server's answer (what became of it) shows as a toast. */
    fun sendVerifyCode(phone: String) {
        api.sendSmsCode(phoneBody(phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ToastUtil.show(it.msg) }, { ToastUtil.show("验证码发送失败") })
    }

    /** The JSON {phone, code} of the calls that a texted code confirms. */
    fun phoneBody(phone: String, code: String = ""): RequestBody =
        JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", code)
        }.toString().toRequestBody()
}

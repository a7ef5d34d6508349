// Stand-in for the sign-in service (outside, not rebuilt): a plain screen that signs a user in
// with a phone number against the server stand-in (POST /api/login gives a token), then saves the
// login and the user's info (GET /api/token/getUserInfoByToken) through UserInfoManager, and tells
// the app (LoginEventProxy).
package com.selberen.stub.login

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.google.gson.JsonObject
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.api.MyInterceptorConfig
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_business.proxy.login.LoginEventProxy
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.ToastUtil
import com.selberen.library_network.api.RetrofitClient
import com.selberen.library_network.bean.BaseBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.http.Body
import retrofit2.http.POST

class LoginActivity : Activity() {

    class LoginBean : BaseBean() {
        var data: Data? = null

        class Data {
            var token: String = ""
        }
    }

    interface LoginService {
        @POST("/api/login")
        fun login(@Body body: JsonObject): Observable<LoginBean>
    }

    lateinit var phone: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phone = EditText(this).apply {
            hint = "手机号"
            inputType = InputType.TYPE_CLASS_PHONE
        }
        val login = Button(this).apply {
            text = "登录"
            setOnClickListener { login(phone.text.toString().trim()) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(login)
        })
    }

    fun login(phoneNumber: String) {
        val service = RetrofitClient.createApi(NetworkConfig.BASE_URL, LoginService::class.java, MyInterceptorConfig)
        service.login(JsonObject().apply { addProperty("phone", phoneNumber) })
            .flatMap {
                val token = it.data?.token ?: throw IllegalStateException(it.msg)
                UserInfoManager.saveLogin(token)
                ApiManager.api.getUserInfo()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.data?.let { user -> UserInfoManager.saveUserInfo(user) }
                LoginEventProxy.postLoginSuccessEvent()
                finish()
            }, {
                ToastUtil.show("登录失败")
            })
    }
}

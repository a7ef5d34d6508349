/*
 * Adds app identity headers to each outgoing OkHttp request, and the login token as well when the
 * user is logged in. One lazily created instance is shared through getInstance. Its cached fields
 * fill on the first intercept that finds them empty, reading LibraryCommon.context, so that
 * context must be ready before the first request.
 */
package com.selberen.library_business.api

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.LibraryCommon
import com.selberen.library_common.util.DeviceUtil
import com.selberen.library_common.util.PackageUtil

import okhttp3.Interceptor
import okhttp3.Response

class MyInterceptor private constructor() : Interceptor {

    companion object {
        @Volatile
        private var instance: MyInterceptor? = null

        fun getInstance(): MyInterceptor {
            if (instance == null) {
                synchronized(MyInterceptor::class.java) {
                    if (instance == null) {
                        instance = MyInterceptor()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * An empty string means "not read yet", so a lookup that returns empty is retried on the next
     * request.
     */
    private var versionName = ""
    private var channel = ""
    private var packageName = ""
    private var deviceId = ""

    /**
     * 是否可以获取设备信息（deviceId）
     */
    private var accessDeviceEnabled = false

    /**
     * Until this is set to true, the device-id header is sent empty; turning it off later keeps
     * sending an id already read.
     */
    fun setAccessDeviceEnabled(enabled: Boolean) {
        accessDeviceEnabled = enabled
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (versionName.isEmpty()) {
            versionName = PackageUtil.getPackageVersionName(LibraryCommon.context)
        }
        if (channel.isEmpty()) {
            channel = PackageUtil.getUmengChannelName(LibraryCommon.context)
        }
        if (packageName.isEmpty()) {
            packageName = PackageUtil.getPackageName(LibraryCommon.context)
        }
        if (deviceId.isEmpty() && accessDeviceEnabled) {
            deviceId = DeviceUtil.getAndroidId(LibraryCommon.context)
        }
        val request = chain.request()
        // Turns "com.selberen.app" into "selberen_app". Every "com." is removed, not only a leading
        // one.
        val hostAppName = if (packageName.isNotEmpty()) {
            packageName.replace("com.", "")
                .replace(".", "_")
        } else ""

        // addHeader appends rather than replaces, so a request that already has one of these names
        // carries two values.
        val builder = request.newBuilder()
            .addHeader("content-type", "application/json")
            .addHeader("versionname", versionName)
            .addHeader("channel", channel)
            .addHeader("packagename", packageName)
            .addHeader("device-id", deviceId)
            .addHeader("host-app-name", hostAppName)

        // When the user is logged out or the token is blank, no token header is added at all.
        if (UserInfoManager.isLogin && UserInfoManager.loginToken.isNotBlank()) {
            builder.addHeader("token", UserInfoManager.loginToken)
        }
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}

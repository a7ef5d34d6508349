/*
 * Hosts a web page in the shared WebView activity and gives its JavaScript a bridge object named
 * Android. A page call to getLoginInfo posts work to the main thread. There the page's scheme and
 * authority are compared with the configured base URL. Only on a match is a JSON object of app,
 * user and device fields passed to the page's global loginInfoRet function. openLink hands any
 * parsed URI to the system as a view intent.
 */
package com.selberen.module_main.ui.activity.h5.tqa

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.DeviceUtil
import com.selberen.library_common.util.PackageUtil
import com.selberen.library_webview.ui.activity.WebViewActivity

import org.json.JSONObject

class TQAWebViewActivity : WebViewActivity(){

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The bridge is registered only when the parent's initView has created the WebView;
        // otherwise the page gets no Android object.
        if (mWebView == null) {
            return
        }
        mWebView?.addJavascriptInterface(JSObject(this, mWebView!!), "Android")
    }


    class JSObject(val activity: Activity, val webView: WebView) {


        @JavascriptInterface
        fun getLoginInfo() {
            loginInfoRet()
        }

        // Collects app, user and device info and passes it to the page's loginInfoRet callback on the main thread,
        // only for a page of the app's own server
        private fun loginInfoRet() {
            // JavascriptInterface methods run on a WebView background thread, while webView.url
            // and evaluateJavascript belong on the main thread, hence the post.
            Handler(Looper.getMainLooper()).post {
                if (origin(webView.url) != origin(NetworkConfig.BASE_URL)) return@post
                val jo = JSONObject()
                jo.put("packageName", PackageUtil.getPackageName(activity))
                jo.put("channel", PackageUtil.getUmengChannelName(activity))
                jo.put("version", PackageUtil.getPackageVersionName(activity))
                jo.put("isLogin", UserInfoManager.isLogin)
                jo.put("isVip", UserInfoManager.isVip())
                jo.put("token", UserInfoManager.loginToken)
                // Users without userInfo are sent userId 0.
                jo.put("userId", if (UserInfoManager.userInfo != null) UserInfoManager.userInfo!!.id else 0)
                jo.put("devicePlatform", "android")
                jo.put("deviceSystem", Build.VERSION.RELEASE)
                jo.put("deviceBrand", Build.BRAND)
                jo.put("deviceModel", Build.MODEL)
                jo.put("deviceId", DeviceUtil.getAndroidId(activity))
                val arg = jo.toString()
                webView.evaluateJavascript("javascript:loginInfoRet($arg);") { }
            }
        }

        private fun origin(url: String?) = Uri.parse(url ?: "").let { "${it.scheme}://${it.authority}" }

        @JavascriptInterface
        fun openLink(uriStr: String) {
            // If no app can handle the URI, startActivity throws, and the exception is caught and
            // logged here instead.
            try {
                val uri = Uri.parse(uriStr)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}

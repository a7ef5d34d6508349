/*
 * Wraps the WeChat open SDK for login, text sharing and payment through one shared IWXAPI.
 * initWxApi must run first, because every other method reads the lateinit wxApi and throws before
 * it is set. Login and sharing first check that the WeChat client is installed, showing a toast
 * and returning false if it is not.
 */
package com.selberen.library_business.helper

import android.app.Application

import com.selberen.library_common.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxHelper {
    companion object {
        /**
         * Writable only inside this class, so initWxApi is the single place it is assigned.
         */
        @JvmStatic
        lateinit var wxApi: IWXAPI
            private set

        /**
         * 注册微信
         */
        @JvmStatic
        fun initWxApi(application: Application, appId: String) {
            // The third argument turns on the SDK's signature check, and registerApp then
            // registers the app id with WeChat.
            wxApi = WXAPIFactory.createWXAPI(application, appId, true)
            wxApi.registerApp(appId)
        }

        /**
         * 微信登录
         */
        @JvmStatic
        fun wxlogin(): Boolean {
            if (!checkWxInstalled()) {
                return false
            }
            val req = SendAuth.Req()
            // A true return only means the request was sent; the authorisation result arrives
            // asynchronously, not in this return value.
            req.scope = "snsapi_userinfo"
            wxApi.sendReq(req)
            return true
        }

        /**
         * 检测微信客户端是否安装
         */
        @JvmStatic
        fun checkWxInstalled(): Boolean {
            return if (!wxApi.isWXAppInstalled) {
                ToastUtil.show("请先安装微信客户端")
                false
            } else {
                true
            }
        }

        const val SHARE_TYPE_SESSION = 1 // 分享给朋友
        const val SHARE_TYPE_FRIEND_GROUP = 2 //分享到朋友圈

        /**
         * 微信分享文本
         */
        @JvmStatic
        fun shareText(content: String, type: Int = SHARE_TYPE_SESSION): Boolean {
            if (content.isEmpty()) {
                return false
            }
            if (!checkWxInstalled()) {
                return false
            }
            val textObj = WXTextObject()
            textObj.text = content
            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            msg.description = content
            val req = SendMessageToWX.Req()
            req.message = msg
            // Any type other than the two constants leaves scene at the SDK's default.
            when (type) {
                SHARE_TYPE_FRIEND_GROUP -> req.scene = SendMessageToWX.Req.WXSceneTimeline // 分享到朋友圈
                SHARE_TYPE_SESSION -> req.scene = SendMessageToWX.Req.WXSceneSession // 分享给朋友
            }
            wxApi.sendReq(req)
            return true
        }

        /**
         * 微信支付
         */
        @JvmStatic
        fun sendReq(appid: String, partnerId: String, prepayId: String, nonceStr: String, timestamp: String, sign: String, packageVal: String) {
            // Copies each argument onto a PayReq and sends it; unlike login and sharing, there is
            // no install check and no return value.
            val req = PayReq().apply {
                this.appId = appid
                this.partnerId = partnerId
                this.prepayId = prepayId
                this.nonceStr = nonceStr
                this.timeStamp = timestamp
                this.sign = sign
                this.packageValue = packageVal
            }
            wxApi.sendReq(req)
        }
    }
}

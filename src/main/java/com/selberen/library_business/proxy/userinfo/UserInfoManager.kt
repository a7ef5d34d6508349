/*
 * Holds the signed-in session (flag, token, user profile and VIP expiry) in static fields
 * persisted to the login preferences file. init restores the session at startup. saveLogin stores
 * the token and saveUserInfo stores the profile; these are separate steps, so checkLogin stays
 * false until both have run. clearLogin wipes memory and storage together. The query methods
 * accept a session only when the flag is set, the token is non-blank and a profile is loaded, and
 * then compare timestamps for VIP and sign-in state.
 */
package com.selberen.library_business.proxy.userinfo

import com.google.gson.Gson
import com.selberen.library_business.bean.user.UserInfoBean
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.LibraryCommon
import com.selberen.library_common.helper.SharedPreferenceHelper
import com.selberen.library_common.util.TimeUtil

/**
 * 登录信息管理
 */
class UserInfoManager {
    companion object {
        const val LOGIN_FILE_NAME = "login"
        var isLogin = false;
        var userId = 0;
        var userInfo: UserInfoBean.DataBean? = null;
        var vipValidateTime: Long = 0L;
        var loginToken: String = ""

        @JvmStatic
        fun init() {
            // is_login is kept as an int, where 1 means logged in.
            isLogin =
                SharedPreferenceHelper.getInt(LOGIN_FILE_NAME, "is_login") == 1

            loginToken = SharedPreferenceHelper.getString(LOGIN_FILE_NAME, "login_token")

            // A flag without a token counts as logged out; only memory is reset here, and the
            // stored values are left as they are.
            if (!isLogin || loginToken.isBlank()) {
                isLogin = false
                return
            }

            isLogin = true
            val userInfoJson: String =
                SharedPreferenceHelper.getString(LOGIN_FILE_NAME, "user_info")

            // If the stored profile is empty, isLogin stays true but userInfo remains null, so
            // checkLogin still returns false.
            if (userInfoJson.isNotBlank()) {
                try {
                    userInfo = Gson().fromJson(userInfoJson, UserInfoBean.DataBean::class.java)
                    userId = userInfo!!.id
                    vipValidateTime =
                        TimeUtil.timeString2Stamp(userInfo!!.vipLastTime)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // A profile that cannot be restored drops the whole session, including the
                    // stored token.
                    clearLogin()
                }
            }
        }

        /**
         * 保存登录信息
         */
        @JvmStatic
        fun saveLogin(token: String) {
            this.isLogin = true
            this.loginToken = token

            SharedPreferenceHelper.setInt(LOGIN_FILE_NAME, "is_login", 1)
            SharedPreferenceHelper.setString(LOGIN_FILE_NAME, "login_token", token)
        }

        /**
         * 保存登录用户信息
         */
        @JvmStatic
        fun saveUserInfo(userInfo: UserInfoBean.DataBean) {
            userId = userInfo.id
            this.userInfo = userInfo
            // The expiry is parsed once here, so isVip and isOnceVip only compare numbers. It is
            // compared with System.currentTimeMillis, so it is used as milliseconds.
            vipValidateTime =
                TimeUtil.timeString2Stamp(userInfo.vipLastTime)

            val userInfoJson: String = Gson().toJson(userInfo);
            SharedPreferenceHelper.setString(
                LOGIN_FILE_NAME,
                "user_info",
                userInfoJson
            )

        }


        /**
         * 清除登录信息
         */
        @JvmStatic
        fun clearLogin() {
            this.isLogin = false
            this.loginToken = ""
            userInfo = null;
            userId = 0;
            vipValidateTime = 0L
            SharedPreferenceHelper.setInt(LOGIN_FILE_NAME, "is_login", 0)
            SharedPreferenceHelper.setString(
                LOGIN_FILE_NAME,
                "login_token",
                ""
            )
            SharedPreferenceHelper.setString(
                LOGIN_FILE_NAME,
                "user_info",
                ""
            )
        }

        /**
         * 检测是否登录了
         */
        @JvmStatic
        fun checkLogin(): Boolean {
            return isLogin && loginToken.isNotBlank() && userInfo != null;
        }

        /**
         * 检测是否登录了， 没登录则去登录
         */
        @JvmStatic
        fun checkJumpLogin(): Boolean {
            // This is the same test as checkLogin. When it fails, the login screen is opened from
            // the application context and false is returned.
            if (isLogin && loginToken.isNotBlank() && userInfo != null) {
                return true
            }

            // 未登录, 跳登录
            BusinessJumpUtil.toLoginActivity(LibraryCommon.context)
            return false
        }

        /**
         * 是否为 vip
         */
        @JvmStatic
        fun isVip(): Boolean {
            return isLogin && loginToken.isNotBlank()
                    && userInfo != null && vipValidateTime > System.currentTimeMillis();
        }

        /**
         * 是否为 过期的 vip. 是vip, 但是已过期
         */
        @JvmStatic
        fun isOnceVip(): Boolean {
            // A vipValidateTime of zero means no VIP record, so a user who never had VIP is
            // excluded. For example, an expiry of 1000 with the current time at 2000 gives true.
            return (isLogin && loginToken.isNotBlank()
                    && userInfo != null && vipValidateTime > 0 && vipValidateTime <= System.currentTimeMillis());
        }

        /**
         * 今天是否已签到
         */
        @JvmStatic
        fun isTodaySignIn(): Boolean {
            if (!checkLogin()) {
                return false;
            }

            // The parsed stamp is in milliseconds, as isVip's comparison shows, so dividing by
            // 1000 turns it into seconds before it is compared with today's zero stamp.
            val lastSigninTime =
                TimeUtil.timeString2Stamp(userInfo!!.lastSigninDate) /
                        1000

            // A non-positive stamp always counts as not signed in today.
            return (lastSigninTime > 0 && lastSigninTime >=
                    TimeUtil.getTodayZeroTimeStamp())
        }
    }
}

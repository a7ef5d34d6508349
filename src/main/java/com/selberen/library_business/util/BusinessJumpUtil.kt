package com.selberen.library_business.util

import android.content.Context

import com.selberen.library_common.util.JumpUtil
import com.selberen.stub.login.LoginActivity

/**
 * Opens the app's screens.
 */
class BusinessJumpUtil {
    companion object {
        /**
         * The sign-in screen.
         */
        @JvmStatic
        fun toLoginActivity(context: Context) {
            JumpUtil.toActivity(context, LoginActivity::class.java)
        }
    }
}

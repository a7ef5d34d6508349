/*
 * Tracks teenager mode, its password and the accumulated usage seconds in static fields, writing
 * each change through to the teenager preferences file. init rebuilds the fields from storage, so
 * it should run before the others are read. The mode only counts as active when a non-blank
 * password was stored alongside the flag. resetUseTime stores -1 as the last-use marker, and the
 * next init replaces that marker with the current time.
 */
package com.selberen.library_business.proxy.teenager

import com.selberen.library_common.helper.SharedPreferenceHelper
import com.selberen.library_common.util.TimeUtil

class TeenagerManager {
    companion object {
        /** 最大允许使用时间 2400秒 */
        const val MAX_USE_TIME = 2400

        /**
         * Stays false until init or enterTeenagerMode sets it.
         */
        var isTeenagerMode = false

        var teenagerPwd = ""

        var useTime = 0

        @JvmField
        var lastUseTime = 0

        @JvmStatic
        fun enterTeenagerMode(pwd: String) {
            isTeenagerMode = true
            teenagerPwd = pwd
            SharedPreferenceHelper.setBoolean("teenager", "is_teenager_mode", true)
            SharedPreferenceHelper.setString("teenager", "teenager_pwd", pwd)
        }

        @JvmStatic
        fun exitTeenagerMode() {
            isTeenagerMode = false
            teenagerPwd = ""
            SharedPreferenceHelper.setBoolean("teenager", "is_teenager_mode", false)
            SharedPreferenceHelper.setString("teenager", "teenager_pwd", "")
        }

        @JvmStatic
        fun addUseTime(second: Int) {
            // The new total is written immediately, so it survives a restart. For example, a
            // useTime of 2390 plus 15 becomes 2405 and is stored as use_time.
            useTime += second
            SharedPreferenceHelper.setInt("teenager", "use_time", useTime)
        }

        @JvmStatic
        fun setLastUseTime() {
            // The current time in seconds is narrowed to Int before it is kept and saved.
            lastUseTime = TimeUtil.getCurrentTimeSecond().toInt()
            SharedPreferenceHelper.setInt("teenager", "last_use_time", lastUseTime)
        }
        @JvmStatic
        fun getLastUseTime() :Int{
            return lastUseTime
        }

        /**
         * 重置使用时间
         */
        @JvmStatic
        fun resetUseTime() {
            useTime = 0
            lastUseTime = 0
            SharedPreferenceHelper.setInt("teenager", "use_time", 0)
            // Memory gets 0 but storage gets -1, so only a later init sees the marker and stamps
            // lastUseTime afresh.
            SharedPreferenceHelper.setInt("teenager", "last_use_time", -1)
        }

        @JvmStatic
        fun init() {
            teenagerPwd = SharedPreferenceHelper.getString("teenager", "teenager_pwd")
            // A stored flag without a password is ignored, which keeps the mode from being active
            // without a way to exit it.
            isTeenagerMode = teenagerPwd.isNotBlank()
                    && SharedPreferenceHelper.getBoolean("teenager", "is_teenager_mode")
            useTime = SharedPreferenceHelper.getInt("teenager", "use_time")
            lastUseTime = SharedPreferenceHelper.getInt("teenager", "last_use_time")

            if (lastUseTime == -1) {
                setLastUseTime()
            }
        }
    }
}

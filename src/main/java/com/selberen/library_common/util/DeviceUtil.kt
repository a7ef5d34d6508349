/*
 * Reads device details: a brand, model and Android release label, an identifier that falls back to
 * a locally stored random UUID, and available memory in megabytes. Only the identifier keeps
 * state, in SharedPreferenceHelper under "device", so later calls return the same value.
 */
package com.selberen.library_common.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.selberen.library_common.helper.SharedPreferenceHelper
import java.util.UUID

/**
 * Device Util
 */
class DeviceUtil {

    companion object {

        /**
         * 手机型号，比如获取到的是'HUAWEI 54K-A1000 11'
         * 其中前面部分为品牌名，中间为型号，最后是Android系统版本号
         */
        @JvmStatic
        fun getDeviceName(): String {
            // If reading the Build fields throws, the fixed fallback text is returned.
            return try {
                "${Build.BRAND} ${Build.MODEL} ${Build.VERSION.RELEASE}"
            } catch (e: Exception) {
                e.printStackTrace()
                "unknow"
            }
        }

        /**
         * android设备标识，获取不到时使用本地保存的随机UUID
         */
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getAndroidId(context: Context): String {
            var androidId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (androidId == null || androidId.isBlank()) {
                androidId = SharedPreferenceHelper.getString("device", "android_id")
                // An empty stored value means none was saved yet, so a UUID is made once and
                // written back for later calls to reuse.
                if (androidId.isEmpty()) {
                    androidId = UUID.randomUUID().toString()
                    SharedPreferenceHelper.setString("device", "android_id", androidId)
                }
            }
            return androidId
        }

        /**
         * 可用内存大小(M为单位)
         */
        @JvmStatic
        fun getAvailableMemory(context: Context): Long {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo().also {
                activityManager.getMemoryInfo(it)
            }
            // availMem is in bytes and integer division by 1,048,576 rounds down, so 1.5 GiB free
            // gives 1536.
            return memoryInfo.availMem / (1024 * 1024)
        }
    }
}

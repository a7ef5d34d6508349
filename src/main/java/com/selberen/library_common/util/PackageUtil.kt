/*
 * Reads the app's own identity from the PackageManager: its package name, label, version name and
 * code, and a channel string taken from manifest meta-data.
 */
package com.selberen.library_common.util

import android.content.Context
import android.content.pm.PackageManager

class PackageUtil {
    companion object {
        @JvmStatic
        fun getPackageName(context: Context): String = context.packageName

        @JvmStatic
        fun getAppName(context: Context): String =
            context.applicationInfo.loadLabel(context.packageManager).toString()

        /**
         * PackageInfo.versionName may be null, so an empty string stands in for it.
         */
        @JvmStatic
        fun getPackageVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

        /**
         * Keeps the int versionCode field that newer platform levels deprecate, hence the
         * suppression.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getPackageVersionCode(context: Context): Int =
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode

        /**
         * The channel that the manifest's UMENG_CHANNEL meta-data names, "" without one.
         */
        @JvmStatic
        fun getUmengChannelName(context: Context): String {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest declares no meta-data at all; a numeric value
            // comes back as its number's text.
            return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        }
    }
}

// Stand-in for the AppUpdate library (not served): asks whether to update, showing the new version
// and what it brings (no "later" when the update is forced), then hands the APK's download to
// the system's DownloadManager.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Environment

class DownloadManager private constructor(private val builder: Builder) {

    class Builder(val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = ""
        internal var smallIcon = 0
        internal var apkVersionCode = 0
        internal var apkVersionName = ""
        internal var apkSize = ""
        internal var apkDescription = ""
        internal var forcedUpgrade = false

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun smallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }
        /**
         * Stored but never read here, so download() asks for any version; the library asks only
         * when this code is higher than the installed app's.
         */
        fun apkVersionCode(apkVersionCode: Int) = apply { this.apkVersionCode = apkVersionCode }
        fun apkVersionName(apkVersionName: String) = apply { this.apkVersionName = apkVersionName }
        fun apkSize(apkSize: String) = apply { this.apkSize = apkSize }
        fun apkDescription(apkDescription: String) = apply { this.apkDescription = apkDescription }
        fun forcedUpgrade(forcedUpgrade: Boolean) = apply { this.forcedUpgrade = forcedUpgrade }

        /** null without an APK to download. */
        fun build(): DownloadManager? = if (apkUrl.isBlank()) null else DownloadManager(this)
    }

    fun download() {
        val dialog = AlertDialog.Builder(builder.activity)
            .setIcon(builder.smallIcon)
            .setTitle("发现新版本 ${builder.apkVersionName}")
            .setMessage("${builder.apkDescription}\n大小：${builder.apkSize}")
            .setCancelable(!builder.forcedUpgrade)
            .setPositiveButton("升级") { _, _ -> enqueue() }
        if (!builder.forcedUpgrade) dialog.setNegativeButton("以后再说", null)
        dialog.show()
    }

    /**
     * The library downloads the APK itself and then opens the installer; this stub only queues a
     * system download.
     */
    private fun enqueue() {
        val request = android.app.DownloadManager.Request(Uri.parse(builder.apkUrl))
            .setTitle(builder.apkName)
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(builder.activity, Environment.DIRECTORY_DOWNLOADS, builder.apkName)
        val system = builder.activity.getSystemService(android.app.DownloadManager::class.java)
        system.enqueue(request)
    }
}

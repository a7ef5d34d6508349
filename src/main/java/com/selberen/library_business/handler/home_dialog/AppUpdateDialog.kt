/*
 * Decides whether to offer an app update and starts its download. needShowDialog fetches the
 * system configuration, keeps it in a field and emits true when the installed version code is
 * below the newest one. showDialog, which the chain calls after a true answer, builds the download
 * task from that stored configuration.
 */
package com.selberen.library_business.handler.home_dialog

import android.app.Activity
import android.content.Context

import com.azhon.appupdate.manager.DownloadManager
import com.selberen.library_business.R
import com.selberen.library_business.bean.configuration.SystemConfigurationResultBean
import com.selberen.library_business.proxy.configuration.SystemConfigurationManager
import com.selberen.library_common.util.PackageUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * desc   : APP更新弹窗处理类
 */
class AppUpdateDialog(context: Context) : AbsHomeDialog(context) {

    /**
     * Set by needShowDialog and read by showDialog; it stays null until the configuration request
     * succeeds.
     */
    private var mSystemConfigurationResultBean: SystemConfigurationResultBean? = null

    override fun needShowDialog() = Observable.create<Boolean> { emitter ->
        val observable = SystemConfigurationManager.getSystemConfiguration()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // A failure counts as no update, so the chain goes on to the next dialog.
        observable.subscribe({
            mSystemConfigurationResultBean = it
            // A null result or missing appVersion yields false; installed 10 against newest 12
            // yields true.
            emitter.onNext(
                it?.appVersion?.let { app ->
                    PackageUtil.getPackageVersionCode(context) < app.newestVersion.versionCode
                } ?: false
            )
            emitter.onComplete()
        }, {
            it.printStackTrace()
            emitter.onNext(false)
            emitter.onComplete()
        })
    }

    override fun showDialog() {
        if (mSystemConfigurationResultBean == null) {
            return
        }
        // The download manager is built only from an Activity, so any other context skips the
        // update silently.
        if (context !is Activity) {
            return
        }
        val versionCode = PackageUtil.getPackageVersionCode(context)
        val builder = DownloadManager.Builder(context).apply {
            apkUrl(mSystemConfigurationResultBean!!.appVersion!!.newestVersion.downloadUrl)
            apkName("${PackageUtil.getPackageName(context)}.apk")
            smallIcon(R.mipmap.business_logo)
            apkVersionCode(mSystemConfigurationResultBean!!.appVersion!!.newestVersion.versionCode)
            apkVersionName(mSystemConfigurationResultBean!!.appVersion!!.newestVersion.versionName)
            apkSize(mSystemConfigurationResultBean!!.appVersion!!.newestVersion.packageSize)
            apkDescription(mSystemConfigurationResultBean!!.appVersion!!.newestVersion.updateContent)
            // Installed 10 with lowest 11 forces the upgrade, while installed 11 or more leaves it
            // optional.
            forcedUpgrade(versionCode < mSystemConfigurationResultBean!!.appVersion!!.lowestVersion.versionCode)
        }
        //创建下载任务
        val manager: DownloadManager? = builder.build()
        //开启下载
        manager?.download()
    }

    override fun getPriority() = 999

}

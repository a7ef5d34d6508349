/*
 * Starts the app's shared libraries through a companion object that also stores the application
 * context. init sets the context, starts the common library and ARouter, asks four routed modules
 * to initialise, then sets up networking, user, teenager and recommendation managers and finally
 * the database. Calling getContext before init throws, because mContext is lateinit.
 */
package com.selberen.library_business

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_business.helper.SmartRefreshHelper
import com.selberen.library_business.provider.IApplicationInitProvider
import com.selberen.library_business.proxy.personal_recommend.PersonalRecommendManager
import com.selberen.library_business.proxy.teenager.TeenagerManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.LibraryCommon
import com.selberen.library_database_douyue.LibraryDatabaseDouyueApplication

class LibraryBusinessApplication {

    companion object {

        /**
         * Runs once when the companion is first used, so SmartRefreshHelper is set up before any
         * of init's body.
         */
        init {
            SmartRefreshHelper.init()
        }

        private lateinit var mContext: Context
        @JvmStatic
        fun getContext(): Context {
            return mContext
        }

        @JvmStatic
        fun init(application: Application) {
            mContext = application
            //初始化公用库
            LibraryCommon.init(application)
            //初始化Router路由
            ARouter.init(application)
            // ARouter.init above must come first; a null navigation result skips that module's
            // setup.
            ARouter.getInstance().build("/main/AppInitImpl").navigation()?.let {
                (it as IApplicationInitProvider).initApplication(application)
            }
            ARouter.getInstance().build("/bookreader/AppInitImpl").navigation()?.let {
                (it as IApplicationInitProvider).initApplication(application)
            }
            ARouter.getInstance().build("/splash/AppInitImpl").navigation()?.let {
                (it as IApplicationInitProvider).initApplication(application)
            }
            ARouter.getInstance().build("/mine/AppInitImpl").navigation()?.let {
                (it as IApplicationInitProvider).initApplication(application)
            }
            //初始化网络请求
            NetworkConfig.IS_RELEASE = true
            //初始化用户信息
            UserInfoManager.init()
            TeenagerManager.init()
            //初始化个性化推荐
            PersonalRecommendManager.init()

            // The database library is started last, after the user and teenager managers.
            LibraryDatabaseDouyueApplication.init(application)
        }
    }
}

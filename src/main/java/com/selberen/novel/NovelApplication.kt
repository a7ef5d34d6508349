package com.selberen.novel

import android.app.Application

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.selberen.library_business.LibraryBusinessApplication

/**
 * The app: sets up the libraries and the modules when it starts.
 */
class NovelApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        registerRoutes()
        LibraryBusinessApplication.init(this)
    }

    /**
     * ARouter finds the route tables that arouter-compiler writes by reading the APK's dex files,
     * which a JVM host doesn't have: the app's table (module name "app") is handed to it instead,
     * right after its init, so that the modules' routes are there when LibraryBusinessApplication
     * navigates to them (its own ARouter.init then does nothing more).
     */
    private fun registerRoutes() {
        ARouter.init(this)
        val groups = HashMap<String, Class<out IRouteGroup>>()
        val root = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app")
        (root.getConstructor().newInstance() as IRouteRoot).loadInto(groups)
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.getConstructor().newInstance()) }
    }
}

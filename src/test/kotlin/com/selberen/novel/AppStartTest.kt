/*
 * Checks what NovelApplication sets up when Robolectric starts it: the application contexts the
 * libraries hold, personal recommendation, the bookshelf database and the ARouter providers of the
 * main and reader modules. It also checks that the manifest's launcher activity opens and is
 * shown.
 */
package com.selberen.novel

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.selberen.library_business.LibraryBusinessApplication
import com.selberen.library_business.helper.WxHelper
import com.selberen.library_business.provider.IApplicationInitProvider
import com.selberen.library_business.provider.IBookDownloadProvider
import com.selberen.library_business.provider.IClearToMainActivityProvider
import com.selberen.library_business.provider.IDailyTaskProvider
import com.selberen.library_business.provider.IOnWordStarProvider
import com.selberen.library_business.proxy.database.BookShelfDaoManager
import com.selberen.library_business.proxy.personal_recommend.PersonalRecommendManager
import com.selberen.library_common.LibraryCommon
import com.selberen.module_bookreader.ModuleBookReaderApplication

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The suppression covers the cast of the loaded launcher class to Class<Activity>.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theAppSetsUpItsLibrariesAtStart() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NovelApplication)
        // Both libraries keep the very same application object as their context.
        assertSame(app, LibraryBusinessApplication.getContext())
        assertSame(app, LibraryCommon.context)
        // Personal recommendation is on by default at start.
        assertTrue(PersonalRecommendManager.personalRecommendEnabled)
        // the database is open
        assertTrue(BookShelfDaoManager.addToBookShelf("1"))
        // a route that no module provides is skipped; the main module's ran (WeChat is set up)
        assertNull(ARouter.getInstance().build("/splash/AppInitImpl").navigation())
        // The main module's init provider is registered and resolves to the expected interface.
        assertTrue(ARouter.getInstance().build("/main/AppInitImpl").navigation() is IApplicationInitProvider)
        assertNotNull(WxHelper.wxApi)
        // the reader's routes: its start set up what its classes read
        assertNotNull(ModuleBookReaderApplication.getContext())
        // Each reader route resolves to a provider of the interface its callers expect.
        assertTrue(ARouter.getInstance().build("/bookreader/BookDownProviderImpl").navigation() is IBookDownloadProvider)
        assertTrue(ARouter.getInstance().build("/sakura/WordStarImpl").navigation() is IOnWordStarProvider)
        assertTrue(ARouter.getInstance().build("/main/ClearToMainActivityImpl").navigation() is IClearToMainActivityProvider)
        assertTrue(ARouter.getInstance().build("/task/DailyTaskController").navigation() is IDailyTaskProvider)
    }

    @Test
    fun theLauncherOpens() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher is loaded by its class name, whichever activity the manifest names.
        val activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
            .setup().get()
        // isShown is true only when the window is attached and its views are visible.
        assertTrue(activity.window.decorView.isShown)
    }
}

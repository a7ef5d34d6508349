/*
 * Hosts the three pages as fragments in one container; each is created on its first visit and
 * afterwards only hidden or shown. EventBus delivers book clicks, navigation hiding and to-home
 * requests between the register in initView and the unregister in onDestroy. A book click measures
 * the cover's position inside the open-animation view and starts the animation there. The
 * animation's end opens the book detail, and every resume plays the closing animation. The home
 * dialogs are chained by priority once, at start.
 */
package com.selberen.module_main.ui.activity.main

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selberen.library_base.base.BaseActivity
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.event.home.BookClickEvent
import com.selberen.library_business.handler.HomeBookRecommendDialogHandler
import com.selberen.library_business.handler.home_dialog.AppUpdateDialog
import com.selberen.library_business.handler.home_dialog.CurrentTimeErrorDialog
import com.selberen.library_business.handler.home_dialog.NoNetWorkDialog
import com.selberen.library_business.handler.home_dialog.SqueezeAccountLoginDialog
import com.selberen.library_business.proxy.main.HideBottomNavigationEvent
import com.selberen.library_business.proxy.main.ToHomeEvent
import com.selberen.library_business.ui.view.BookOpenView
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.module_category.ui.fragment.category.CategoryFragment
import com.selberen.module_home.api.HomeApiManager
import com.selberen.module_home.ui.fragment.home.HomeFragment
import com.selberen.module_main.R
import com.selberen.module_mine.ui.fragment.mine.MineFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The app's main screen: the home page, (while enabled) the category page and the mine page under
 * a bottom navigation. A book click plays the cover's open animation, then opens the book's detail; the
 * home dialogs show by priority, and the recommended book once a day.
 */
class MainActivity : BaseActivity(), BookOpenView.IOnBookAnimationListener {

    private lateinit var mBookOpenView: BookOpenView
    /**
     * The lookups wait until first use in initView. List order matches the indices that showPage
     * takes.
     */
    private val mTabs by lazy {
        listOf(findViewById<TextView>(R.id.main_tv_home), findViewById<TextView>(R.id.main_tv_category), findViewById<TextView>(R.id.main_tv_mine))
    }
    /**
     * One slot per tab, filled the first time that tab is shown.
     */
    private val mPages = arrayOfNulls<Fragment>(3)

    override fun getLayoutId(): Int = R.layout.main_activity_main

    override fun initView(savedInstanceState: Bundle?) {
        mBookOpenView = findViewById(R.id.main_bov)
        mBookOpenView.setOnBookAnimationListener(this)
        // GONE also removes the category tab's click target; its index stays 1.
        mTabs[1].visibility = if (FunctionConfig.IS_CATEGORY_ENABLED) View.VISIBLE else View.GONE
        mTabs.forEachIndexed { index, tab -> tab.setOnClickListener { showPage(index) } }
        showPage(0)
        EventBus.getDefault().register(this)
        showHomeDialogs()
    }

    /** 0: home, 1: category, 2: mine. */
    private fun showPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every page created so far is hidden first, so only the chosen one ends up visible.
        mPages.forEach { page -> page?.let { transaction.hide(it) } }
        // A page not yet created is built and added once; later calls only show it again.
        val page = mPages[index] ?: (when (index) { 0 -> HomeFragment(); 1 -> CategoryFragment(); else -> MineFragment() }).also {
            mPages[index] = it
            transaction.add(R.id.main_fl_content, it)
        }
        // commitNow applies the transaction at once instead of queueing it.
        transaction.show(page).commitNow()
        mTabs.forEachIndexed { i, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.main_navigation_tab_selected else R.color.main_navigation_tab))
        }
    }

    private fun showHomeDialogs() {
        val dialogs = listOf(AppUpdateDialog(this), NoNetWorkDialog(this), SqueezeAccountLoginDialog(this), CurrentTimeErrorDialog(this))
            .sortedByDescending { it.getPriority() }
        for (i in 0 until dialogs.size - 1) dialogs[i].setNextDialog(dialogs[i + 1])
        dialogs[0].handleShowDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a book's detail.
        mBookOpenView.startBookCloseAnimation()
        // When the handler asks for a book, the first pick of batch 0 is fetched; an empty batch
        // shows nothing.
        HomeBookRecommendDialogHandler.handleShowHomeBookRecommendDialog(this) { show ->
            HomeApiManager.api.getEditorRecommend(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it.data.records.firstOrNull()?.let(show) }, { it.printStackTrace() })
        }
    }

    override fun onPause() {
        HomeBookRecommendDialogHandler.handleInterruptHomeBookRecommendDialog()
        super.onPause()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onBookClick(event: BookClickEvent) {
        val cover = IntArray(2)
        val frame = IntArray(2)
        // Both positions are window coordinates, so their difference is the cover's offset inside
        // the animation view. A cover at (40, 600) and a view at (0, 80) give (40, 520).
        event.img.getLocationInWindow(cover)
        mBookOpenView.getLocationInWindow(frame)
        mBookOpenView.startBookOpenAnimation(event.bookId, event.img, cover[0] - frame[0], cover[1] - frame[1])
    }

    @Subscribe
    fun onHideBottomNavigation(event: HideBottomNavigationEvent) {
        // Hides or restores the whole navigation bar, not just its tabs.
        findViewById<View>(R.id.main_ll_navigation).visibility = if (event.isHide) View.GONE else View.VISIBLE
    }

    @Subscribe
    fun onToHome(event: ToHomeEvent) {
        showPage(0)
    }

    override fun onBookOpenAnimationEnd(bookId: String) {
        // The detail opens only after the opening animation has finished.
        BusinessJumpUtil.toBookDetail(bookId)
    }

    override fun onBookCloseAnimationEnd(bookId: String) {}
}

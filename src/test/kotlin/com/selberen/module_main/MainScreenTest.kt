/*
 * Drives the main screen under Robolectric against the shared TestServer: the home feed, banners,
 * the category page, the mine page, settings, messages and the gold-for-VIP exchange. Each test
 * builds MainActivity through start() or openFromMinePage, and both touch TestServer.server before
 * any screen exists. It then clicks or drags real views and polls with waitFor or swipe, because
 * the server's answers arrive on other threads. Sign-in state sits in the UserInfoManager
 * singleton and outlives a test, so signOut clears it after each one.
 */
package com.selberen.module_main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.selberen.library_business.proxy.personal_recommend.PersonalRecommendManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.module_bookdetail.ui.activity.detail.BookDetailActivity
import com.selberen.module_category.ui.activity.category_detail.CategoryDetailActivity
import com.selberen.module_home.ui.adapter.HomeMultiItemType
import com.selberen.module_main.ui.activity.main.MainActivity
import com.selberen.module_mine.ui.activity.message.MessageActivity
import com.selberen.module_mine.ui.activity.setting.SettingActivity
import com.selberen.module_mine.ui.dialog.GoldExchangeDialog
import com.selberen.module_mine.ui.dialog.GoldExchangeTipDialog
import com.selberen.module_mine.ui.fragment.setting.about_us.AboutUsFragment
import com.selberen.module_mine.ui.fragment.setting.personal_recommend.PersonalRecommendFragment
import com.selberen.novel.TestServer
import com.selberen.novel.firstIn
import com.selberen.novel.laidOut
import com.selberen.novel.openFromMinePage
import com.selberen.novel.swipe
import com.selberen.novel.tap
import com.selberen.novel.waitFor
import com.selberen.stub.login.LoginActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    /**
     * The Robolectric application; its shadow records every activity start, and the tests read
     * those starts with nextStartedActivity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        // Without this, a signed-in user from one test would still be signed in for the next, and
        // a check such as the mine page's "未登录" would fail.
        UserInfoManager.clearLogin()
    }

    /**
     * Starts MainActivity the way a user would, through the manifest's launcher intent, and runs
     * it through setup() (create, start, resume).
     */
    private fun start(): MainActivity {
        // Touching the lazy server first sets NetworkConfig.BASE_URL before MainActivity makes any
        // API client.
        TestServer.server
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the manifest's launcher is not MainActivity, since every test here
        // assumes it is.
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
    }

    /**
     * A RecyclerView binds view holders only for rows it has laid out, so laidOut runs first; the
     * !! fails the test if the row at that position is still not bound.
     */
    private fun row(list: RecyclerView, position: Int) = laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView


    @Test
    fun theHomePageFillsFromTheServerAndLoadsMore() {
        val main = start()
        val home = main.findViewById<RecyclerView>(com.selberen.module_home.R.id.home_home_rcv)
        // The home feed arrives from the server asynchronously; five sections mean the whole page
        // has loaded.
        waitFor { home.adapter?.itemCount == 5 }
        @Suppress("UNCHECKED_CAST")
        val rows = (home.adapter as com.chad.library.adapter.base.BaseMultiItemQuickAdapter<HomeMultiItemType, *>).data
        // Item types 1 to 5 in order: the steps below rely on the banner at position 0, the editor
        // picks at 1 and the hot list at 4.
        assertEquals(listOf(1, 2, 3, 4, 5), rows.map { it.itemType })

        // the last row, the hot list, gets its next page when a user scrolls to the end; a pull at the top starts again
        val hot = { home.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<RecyclerView>(com.selberen.module_home.R.id.home_home_rcv_host_list) }
        // hot() looks the nested list up again on every poll because the outer list may recycle or
        // rebind row 4 while it scrolls; 10 items means the second page was appended to the first
        // 5.
        swipe(home, up = true) { hot()?.adapter?.itemCount == 10 }
        // itemCount changes as soon as data is added, but childCount counts only rows laid out, so
        // the looper clock is advanced until all 10 are on screen.
        waitFor(passTime = true) { hot()?.childCount == 10 }
        assertEquals(10, hot()!!.childCount)
        // A refresh replaces the adapter's data list, so an identity check against the list
        // captured at start detects it even when the new content is equal.
        val refreshed = { (home.adapter as com.chad.library.adapter.base.BaseMultiItemQuickAdapter<*, *>).data !== rows }
        swipe(home, up = false, done = refreshed)
        waitFor(passTime = true, done = refreshed)
        // After the pull-to-refresh the hot list is back to its first page of 5 items.
        assertEquals(5, row(home, 4).findViewById<RecyclerView>(com.selberen.module_home.R.id.home_home_rcv_host_list).adapter!!.itemCount)

        // "换一批" shows the next picks
        val first = { laidOut(row(home, 1).findViewById<RecyclerView>(com.selberen.module_home.R.id.home_home_rcv_editor_recommend))
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(com.selberen.module_home.R.id.home_home_item_iv_title).text.toString() }
        // first() lays the picks list out again each time, so it reads the title of whatever is
        // bound at position 0 at that moment.
        val before = first()
        row(home, 1).findViewById<View>(com.selberen.module_home.R.id.home_ll_editor_recommend_refresh).performClick()
        // The next picks come from the server, so the title changes only after its answer is
        // handled on the main looper.
        waitFor { first() != before }
        assertNotEquals(before, first())
    }

    @Test
    fun bannersAndBooksOpenTheirScreens() {
        val main = start()
        val home = main.findViewById<RecyclerView>(com.selberen.module_home.R.id.home_home_rcv)
        // Waits for the whole home feed, as in the first test, before any row is read.
        waitFor { home.adapter?.itemCount == 5 }

        // the top banner's first page links to book 1001's detail
        val banner = row(home, 0).findViewById<ViewGroup>(com.selberen.module_home.R.id.home_home_item_bvp)
        // The banner's first child is a ViewPager2, and that pager's first child is the
        // RecyclerView that holds the pages, so page 0's view is reached through it.
        val pages = ((laidOut(banner).getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView)
        laidOut(pages).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity returns the recorded start and removes it, so later reads see only
        // newer starts.
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1001", detail.getStringExtra(BookDetailActivity.BOOK_ID))

        // a pick's cover opens like a book, then its detail
        val picks = laidOut(row(home, 1).findViewById<RecyclerView>(com.selberen.module_home.R.id.home_home_rcv_editor_recommend))
        // The whole window is laid out too, not only the picks list, before the pick is clicked.
        laidOut(main.window.decorView)
        picks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // peek leaves the queue alone: right after the click, no activity has started yet.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Moving the looper clock 600 ms lets the delayed start of the detail screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(BookDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCategoryPageShowsAChannelAndOpensASubCategory() {
        val main = start()
        main.findViewById<View>(R.id.main_tv_category).performClick()
        // Looked up by lambda because these lists exist only once the category page's fragment has
        // been created, which the click above only begins.
        val subsOf = { main.findViewById<RecyclerView>(com.selberen.module_category.R.id.category_sub_rcv_top) }
        val books = { main.findViewById<RecyclerView>(com.selberen.module_category.R.id.category_sub_rcv_bottom) }
        // Both the sub-category list and the book list must be filled before anything is counted.
        waitFor { subsOf()?.adapter?.itemCount == 2 && books()?.adapter != null }
        val subs = subsOf()
        assertEquals(2, subs.adapter!!.itemCount)
        // channel 1 holds seven books, five a page: scrolling to the end loads the rest
        assertEquals(5, books().adapter!!.itemCount)
        // The drag goes to the refresh layout that wraps the book list; 7 means the second page of
        // 2 books was added to the first 5.
        swipe(main.findViewById(com.selberen.module_category.R.id.category_sub_srl), up = true) { books().adapter!!.itemCount == 7 }
        waitFor(passTime = true) { books().adapter!!.itemCount == 7 }
        assertEquals(7, books().adapter!!.itemCount)

        // The title is read before the click so it can be compared with the "title" extra that the
        // detail screen receives.
        val title = row(subs, 0).findViewById<TextView>(com.selberen.module_category.R.id.category_sub_tv_title).text.toString()
        row(subs, 0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CategoryDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(title, intent.getStringExtra("title"))
        // Built from the recorded intent so the detail screen gets the same extras the click put
        // in.
        val detail = Robolectric.buildActivity(CategoryDetailActivity::class.java, intent).setup().get()
        val list = (detail.window.decorView.findViewById<ViewGroup>(android.R.id.content))
        // firstIn takes the first RecyclerView under the content view, depth first, whatever its
        // id; elvis binds tighter than >, so a missing adapter gives 0 > 0, false, and polling
        // goes on.
        waitFor { firstIn(list, RecyclerView::class.java)?.adapter?.itemCount ?: 0 > 0 }
        assertEquals(4, firstIn(list, RecyclerView::class.java)!!.adapter!!.itemCount)
    }

    @Test
    fun theMinePageAsksToSignInAndShowsTheUser() {
        val main = start()
        main.findViewById<View>(R.id.main_tv_mine).performClick()
        val name = main.findViewById<TextView>(com.selberen.module_mine.R.id.mine_tv_nickName)
        // Signed out, the nickname reads "未登录".
        assertEquals("未登录", name.text.toString())
        main.findViewById<View>(com.selberen.module_mine.R.id.mine_btn_login_now).performClick()
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)

        // login on the LoginActivity built from the recorded intent signs in with that phone
        // number against the server.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup().get().login("13800000000")
        // The mine page updates its name only after the user info comes back from the server.
        waitFor { name.text.toString() != "未登录" }
        assertEquals("读者一号", name.text.toString())
        // Once signed in, the sign-in button is hidden.
        assertEquals(View.GONE, main.findViewById<View>(com.selberen.module_mine.R.id.mine_btn_login_now).visibility)
    }

    @Test
    fun settingsRowsShowTheirPagesAndTheRecommendSwitchStoresItsState() {
        val setting = openFromMinePage(com.selberen.module_mine.R.id.mine_ll_setting, SettingActivity::class.java)
        // The settings list hides while a page fragment fills mine_frag and shows again when that
        // fragment is popped.
        val list = setting.findViewById<View>(com.selberen.module_mine.R.id.mine_ccl_setting)
        // signed out: no account rows
        assertEquals(View.GONE, setting.findViewById<View>(com.selberen.module_mine.R.id.mine_ll_bind_phone).visibility)

        setting.findViewById<View>(com.selberen.module_mine.R.id.mine_ll_about_us).performClick()
        // The about row puts AboutUsFragment into mine_frag.
        assertTrue(setting.supportFragmentManager.findFragmentById(com.selberen.module_mine.R.id.mine_frag) is AboutUsFragment)
        assertEquals(View.GONE, list.visibility)
        setting.onBackPressedDispatcher.onBackPressed()
        // The back press only schedules popping the fragment; idling the looper runs it before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.visibility)

        setting.findViewById<View>(com.selberen.module_mine.R.id.mine_ll_personal_recommend).performClick()
        assertTrue(setting.supportFragmentManager.findFragmentById(com.selberen.module_mine.R.id.mine_frag) is PersonalRecommendFragment)
        // The current value is read rather than assumed, so the check holds whichever state
        // earlier tests left behind.
        val enabled = PersonalRecommendManager.personalRecommendEnabled
        setting.findViewById<View>(com.selberen.module_mine.R.id.mine_csb_personal_recommend).performClick()
        // A single click flips the stored switch.
        assertEquals(!enabled, PersonalRecommendManager.personalRecommendEnabled)
    }

    @Test
    fun theMessagesRowListsTheServersMessages() {
        val messages = openFromMinePage(com.selberen.module_mine.R.id.mine_ll_msg, MessageActivity::class.java)
        val list = messages.findViewById<RecyclerView>(com.selberen.module_mine.R.id.mine_rcv_message_notify)
        // Messages come from the server; elvis with 0 keeps polling while there is no adapter yet.
        waitFor { list.adapter?.itemCount ?: 0 > 0 }
        // The server holds two messages, and the first one's title is checked.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("金币兑换会员上线", row(list, 0).findViewById<TextView>(com.selberen.module_mine.R.id.mine_tv_title).text.toString())
    }

    @Test
    fun goldBuysVipDaysOnlyWhenThereIsEnough() {
        val main = start()
        main.findViewById<View>(R.id.main_tv_mine).performClick()
        // Signs in on a LoginActivity built without an intent; the mine page stays open behind it.
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().login("13800000000")
        waitFor { UserInfoManager.checkLogin() }
        // Gold is read after sign-in, so the checks below are relative: any starting balance
        // works.
        val gold = UserInfoManager.userInfo!!.gold

        main.findViewById<View>(com.selberen.module_mine.R.id.mine_ll_gold_exchange).performClick()
        // The exchange dialog opens only after the server's exchange options arrive.
        waitFor { ShadowDialog.getLatestDialog() is GoldExchangeDialog }
        val dialog = ShadowDialog.getLatestDialog() as GoldExchangeDialog
        val options = dialog.findViewById<RecyclerView>(com.selberen.module_mine.R.id.mine_rcv)
        // tap sends a real down and up to the dialog's root at the button's centre, so the button
        // gets it only if nothing covers that point.
        val exchange = { tap(options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(com.selberen.module_mine.R.id.mine_btn_exchange)) }

        // one day for 100 gold
        exchange()
        waitFor { ShadowDialog.getLatestDialog() is GoldExchangeTipDialog }
        val tip = ShadowDialog.getLatestDialog() as GoldExchangeTipDialog
        // The tip dialog shows the 100 gold just spent as "-100".
        assertEquals("-100", tip.findViewById<TextView>(com.selberen.module_mine.R.id.mine_tv_gold_spend).text.toString())
        // The balance drops by exactly 100, and the user is now VIP.
        assertEquals(gold - 100, UserInfoManager.userInfo!!.gold)
        assertTrue(UserInfoManager.isVip())

        // what is left is too little
        exchange()
        // A second one-day exchange is refused with "金币不足": the balance left after the first is
        // below 100. For example, 150 gold leaves 50.
        waitFor { ShadowToast.getTextOfLatestToast() == "金币不足" }
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast())
        assertEquals(gold - 100, UserInfoManager.userInfo!!.gold)
        // The refused exchange opens no new dialog: the tip from the first one is still the
        // latest, and the balance is unchanged.
        assertEquals(tip, ShadowDialog.getLatestDialog())
    }
}

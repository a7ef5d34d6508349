/*
 * Drives the book-detail screens under Robolectric against TestServer: the detail activity, the
 * chapter catalogue, the reviews page and the review-writing dialog. Tests that need a second
 * screen first go through fromDetail. It opens the detail screen, waits for the book to load,
 * clicks one button and hands back the intent that click started, so each follow-on activity gets
 * exactly the extras the detail screen passes. Assertions read both the views and the database
 * managers for browse history, shelf, cached detail and daily gold. The global state a test
 * changes (RxJava scheduler hooks, the comment feature flag and the login) is put back by reset
 * after every test.
 */
package com.selberen.module_bookdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.proxy.database.BookBrowseHistoryDaoManager
import com.selberen.library_business.proxy.database.BookDetailDaoManager
import com.selberen.library_business.proxy.database.BookShelfDaoManager
import com.selberen.library_business.proxy.database.TodayObtainGoldCountDaoManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.module_bookdetail.ui.activity.catalog.BookCatalogActivity
import com.selberen.module_bookdetail.ui.activity.detail.BookDetailActivity
import com.selberen.module_bookdetail.ui.activity.more_comment.MoreBookCommentActivity
import com.selberen.module_bookdetail.ui.dialog.CommentWriteDialog
import com.selberen.module_bookreader.ui.activity.reader.BookReadActivity
import com.selberen.novel.TestServer
import com.selberen.novel.laidOut
import com.selberen.novel.swipe
import com.selberen.novel.tap
import com.selberen.novel.waitFor
import com.selberen.stub.login.LoginActivity

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BookDetailTest {

    /**
     * Robolectric's application, whose shadow records every started activity; fromDetail and the
     * tests read those intents back with nextStartedActivity.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The detail screen of a book, loaded, and the page that one of its buttons opens. */
    private fun fromDetail(bookId: String, button: Int): Intent {
        // The property is read only for its effect, so the test server exists before the detail
        // activity asks for the book; the value itself is discarded.
        TestServer.server
        val intent = Intent(app, BookDetailActivity::class.java).putExtra(BookDetailActivity.BOOK_ID, bookId)
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, intent).setup().get()
        // Clicking only after the name is filled means the detail data is in place when the
        // button's handler runs.
        waitFor { detail.findViewById<TextView>(R.id.bookdetail_tv_bookname).text.isNotEmpty() }
        detail.findViewById<View>(button).performClick()
        // Takes the next recorded intent off the shadow's queue; if the click started nothing this
        // is null, and the caller fails when it builds the next activity from it.
        return shadowOf(app).nextStartedActivity
    }


    /**
     * Runs after each test and undoes global changes. RxJavaPlugins.reset drops the IO scheduler
     * handler installed in theCatalogueButtonsWaitForTheChapterList, the comment flag set by the
     * review tests goes back to false, and the login made while sending a review is cleared, so
     * every test starts logged out.
     */
    @After
    fun reset() {
        RxJavaPlugins.reset()
        FunctionConfig.IS_BOOK_COMMENT_ENABLED = false
        UserInfoManager.clearLogin()
    }

    @Test
    fun theDetailScreenShowsTheBookAndRecordsTheVisit() {
        TestServer.server
        val intent = Intent(RuntimeEnvironment.getApplication(), BookDetailActivity::class.java)
            .putExtra(BookDetailActivity.BOOK_ID, "1002")
        val activity = Robolectric.buildActivity(BookDetailActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.bookdetail_tv_bookname)
        waitFor { name.text.isNotEmpty() }
        assertEquals("长街灯火", name.text.toString())
        assertEquals("完结", activity.findViewById<TextView>(R.id.bookdetail_tv_status).text.toString())
        // One visit leaves exactly one history entry, for "1002", and the book's detail is stored
        // in BookDetailDaoManager under the same id.
        assertEquals(listOf("1002"), BookBrowseHistoryDaoManager.getBrowseHistoryList().map { it.bookId })
        assertEquals("北辰", BookDetailDaoManager.getBookdetailListByIdList(listOf("1002"))[0].author)

        // Adding to the shelf takes effect at once: both the shelf check and the changed label are
        // asserted right after the click, with no wait.
        activity.findViewById<android.view.View>(R.id.bookdetail_ll_bottom_addto_shelf).performClick()
        assertTrue(BookShelfDaoManager.isInBookShelf("1002"))
        assertEquals("已在书架", activity.findViewById<TextView>(R.id.bookdetail_tv_bottom_addto_shelf).text.toString())
    }

    @Test
    fun theCatalogueListsReversesAndOpensTheReaderAtTheChapter() {
        // Book "1001" is expected to have three chapters in the catalogue that the detail screen's
        // catalogue button opens.
        val intent = fromDetail("1001", R.id.bookdetail_ll_to_catalog)
        val catalog = Robolectric.buildActivity(BookCatalogActivity::class.java, intent).setup().get()
        val list = catalog.findViewById<RecyclerView>(R.id.bookdetail_rcv_catalog)
        waitFor { list.adapter?.itemCount == 3 }

        waitFor(passTime = true) { list.findViewHolderForAdapterPosition(1) != null }
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        var reader = shadowOf(app).nextStartedActivity
        assertEquals(BookReadActivity::class.java.name, reader.component!!.className)
        // Row 1 is the second row and the reader receives chapter 2, so chapter numbers in the
        // intent start at 1.
        assertEquals(2, reader.getIntExtra(BookReadActivity.INTENT_CHAPTER, 0))
        assertEquals("1001", reader.getParcelableExtra<BookBean>(BookReadActivity.INTENT_BEAN)!!.id)

        // After the order button reverses the list, row 0 holds the third chapter and tapping it
        // sends chapter 3. The chapter number therefore follows the row's content, not its adapter
        // position.
        tap(catalog.findViewById(R.id.bookdetail_iv_order))
        val first = { list.findViewHolderForAdapterPosition(0)!!.itemView as TextView }
        waitFor(passTime = true) { first().text.toString() == "第三章 海风" }
        assertEquals("第三章 海风", first().text.toString())
        tap(first())
        reader = shadowOf(app).nextStartedActivity
        assertEquals(3, reader.getIntExtra(BookReadActivity.INTENT_CHAPTER, 0))

        val add = catalog.findViewById<View>(R.id.bookdetail_iv_addto_shelf)
        tap(add)
        assertTrue(BookShelfDaoManager.isInBookShelf("1001"))
        // Once the book is on the shelf the catalogue hides its own add button.
        assertEquals(View.GONE, add.visibility)
    }

    @Test
    fun theCatalogueButtonsWaitForTheChapterList() {
        val intent = fromDetail("1001", R.id.bookdetail_ll_to_catalog)
        // the chapter list is still on its way
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        // The handler is installed after fromDetail, so the detail screen loaded normally. From
        // here the IO scheduler is a TestScheduler that is never advanced, and the chapter request
        // never completes. Clicks on order and download then arrive with no chapters, and reverse
        // staying false shows the order button did nothing.
        val catalog = Robolectric.buildActivity(BookCatalogActivity::class.java, intent).setup().get()
        catalog.findViewById<View>(R.id.bookdetail_iv_order).performClick()
        catalog.findViewById<View>(R.id.bookdetail_iv_download).performClick()
        assertFalse(catalog.viewModel.reverse)
    }

    // a phone's screen, where the reviews below the page's header have room to scroll
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theReviewsPageLoadsMoreAndItsStarTogglesTheShelf() {
        // The flag is global and must be on before the detail screen opens; reset turns it off
        // again.
        FunctionConfig.IS_BOOK_COMMENT_ENABLED = true
        val intent = fromDetail("1001", R.id.bookdetail_tv_more_comment)
        val page = Robolectric.buildActivity(MoreBookCommentActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.bookdetail_rcv_comment)
        // The first page holds ten reviews while the count label already shows the total of
        // twelve.
        waitFor { list.adapter?.itemCount == 10 }
        assertEquals("书评·12", page.findViewById<TextView>(R.id.bookdetail_tv_comment_count).text.toString())

        // scrolling to the end loads the next page
        swipe(list, up = true) { list.adapter!!.itemCount >= 12 }
        // Scrolling to the end brings in the rest, and the count must stop at exactly 12, the
        // total, with nothing loaded twice.
        waitFor(passTime = true) { list.adapter!!.itemCount >= 12 }
        assertEquals(12, list.adapter!!.itemCount)

        val star = page.findViewById<TextView>(R.id.bookdetail_btn_star)
        // The star toggles shelf membership both ways, and its label follows the current state
        // after each tap.
        tap(star)
        assertTrue(BookShelfDaoManager.isInBookShelf("1001"))
        assertEquals("取消收藏", star.text.toString())
        tap(star)
        assertFalse(BookShelfDaoManager.isInBookShelf("1001"))
        assertEquals("收藏", star.text.toString())
    }

    @Test
    fun aReviewIsCheckedThenSentAndShown() {
        FunctionConfig.IS_BOOK_COMMENT_ENABLED = true
        val intent = fromDetail("1002", R.id.bookdetail_tv_more_comment)
        val page = Robolectric.buildActivity(MoreBookCommentActivity::class.java, intent).setup().get()
        // Book "1002" has no reviews, so the count shows the empty-state text before anything is
        // written.
        waitFor { page.findViewById<TextView>(R.id.bookdetail_tv_comment_count).text.toString() == "暂无评论" }

        page.findViewById<View>(R.id.bookdetail_btn_write_comment).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CommentWriteDialog
        val text = dialog.findViewById<EditText>(R.id.bookdetail_edt_write_comment)
        val send = dialog.findViewById<View>(R.id.bookdetail_btn_write_comment)
        // Fills the dialog, clicks send, lets four seconds of main-looper time pass so posted work
        // and toasts run, then returns the latest toast. If this call showed none, that can be an
        // earlier call's toast.
        fun sendWith(comment: String): String? {
            text.setText(comment)
            send.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            return ShadowToast.getTextOfLatestToast()
        }
        // Input of only spaces is refused, and so is input over 200 characters: 201 copies of one
        // character is the first length past the limit.
        assertEquals("请输入评论内容", sendWith("  "))
        assertEquals("评论内容不能超过200个字符", sendWith("好".repeat(201)))
        // A valid review sent while logged out opens LoginActivity instead of sending.
        sendWith("灯火很暖")
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // After logging in through LoginActivity and waiting until UserInfoManager reports it, the
        // same text is sent again and this time goes through.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.login("13800000000")
        waitFor { UserInfoManager.checkLogin() }
        sendWith("灯火很暖")
        val list = page.findViewById<RecyclerView>(R.id.bookdetail_rcv_comment)
        waitFor { list.adapter?.itemCount == 1 }
        // A successful send closes the dialog and shows the one new review in both the list and
        // the count.
        assertFalse(dialog.isShowing)
        assertEquals("书评·1", page.findViewById<TextView>(R.id.bookdetail_tv_comment_count).text.toString())
        // The list goes through laidOut before the holder lookup, so position 0 is read from a
        // laid-out list.
        val row = laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("灯火很暖", row.findViewById<TextView>(R.id.bookdetail_tv_content).text.toString())
        // the day's first review is the daily task: its gold counts today
        waitFor { TodayObtainGoldCountDaoManager.getTodayObtainGoldCount() == 20 }
        assertEquals(20, TodayObtainGoldCountDaoManager.getTodayObtainGoldCount())
    }
}

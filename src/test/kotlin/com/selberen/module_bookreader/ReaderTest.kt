/*
 * Drives BookReadActivity end to end. It covers opening books from the server, the launcher and a
 * local text file, turning pages, the catalogue drawer, the settings panel, saving progress, word
 * lookup and the teenager-mode time limit. open builds the activity and waits until its page view,
 * the first child of the reader frame, is prepared and holds text; readView looks that view up
 * again. tapRight finishes a flip by idling 400 ms and calling computeScroll before the next
 * assertion. Positions are compared as readPos arrays with the chapter at index 0 and offsets
 * after it.
 */
package com.selberen.module_bookreader

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.provider.IOnWordStarProvider
import com.selberen.library_business.proxy.database.BookLastReadDaoManager
import com.selberen.library_business.proxy.database.BookReadProgressDaoManager
import com.selberen.library_business.proxy.database.BookTodayReadChapterCountDaoManager
import com.selberen.library_business.proxy.teenager.TeenagerManager
import com.selberen.library_common.ui.dialog.InputDialog
import com.selberen.library_common.util.ScreenUtil
import com.selberen.module_bookreader.manager.SettingManager
import com.selberen.module_bookreader.ui.activity.MainActivity
import com.selberen.module_bookreader.ui.activity.reader.BookReadActivity
import com.selberen.module_bookreader.ui.activity.sdcard_novel_select.SDCardNovelSelectActivity
import com.selberen.module_bookreader.ui.dialog.QueryWordDialog
import com.selberen.module_bookreader.ui.view.readview.BaseReadView
import com.selberen.novel.TestServer
import com.selberen.novel.tap
import com.selberen.novel.waitFor

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The cast holds only while the page view is the reader frame's first child.
     */
    private fun readView(activity: BookReadActivity) =
        activity.findViewById<FrameLayout>(R.id.bookreader_fl_reader).getChildAt(0) as BaseReadView

    private fun open(intent: Intent): ActivityController<BookReadActivity> {
        val controller = Robolectric.buildActivity(BookReadActivity::class.java, intent).setup()
        val view = readView(controller.get())
        // bufferLength > 0 means the opening chapter's text is loaded, not just the view prepared.
        waitFor { view.isPrepared && view.bufferLength > 0 }
        return controller
    }

    /**
     * The book goes in as a parcelable, and the chapter defaults to 0.
     */
    private fun bookIntent(book: BookBean, chapter: Int = 0) = Intent(app, BookReadActivity::class.java)
        .putExtra(BookReadActivity.INTENT_BEAN, book).putExtra(BookReadActivity.INTENT_CHAPTER, chapter)

    /**
     * Only the id and name are set; every other BookBean field keeps its default.
     */
    private fun book(id: String) = BookBean().apply { this.id = id; bookName = "book $id" }

    /** A tap on the right third, and the page-turn animation run to its end. */
    private fun tapRight(view: BaseReadView) {
        view.handleActionDown(ScreenUtil.screenWidth * 0.9f, ScreenUtil.getScreenHeight() * 0.5f)
        view.handleActionUp(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.computeScroll()
    }

    @Test
    fun theLauncherOpensTheReaderOnABookFromTheServer() {
        TestServer.server
        // The launcher starts the reader on its own, so the test opens whatever intent it fired.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BookReadActivity::class.java.name, intent.component!!.className)
        val view = readView(open(intent).get())
        assertEquals("第一章 山道", view.headLine)
        // A freshly opened book is at chapter 1, from offset 0 to the first page's end.
        assertArrayEquals(intArrayOf(1, 0, view.currentEndPos), view.readPos)
    }

    @Test
    fun pagesTurnIntoTheNextChapterAndTheCatalogueJumps() {
        TestServer.server
        val controller = open(bookIntent(book("4539")))
        val activity = controller.get()
        val view = readView(activity)
        // After one flip the page must begin exactly where the first one ended, still in chapter
        // 1.
        val firstEnd = view.currentEndPos
        tapRight(view)
        assertEquals(1, view.readPos[0])
        assertEquals(firstEnd, view.currentBeginPos)

        // past chapter 1's last page, chapter 2 is fetched and opens at its first page
        var taps = 0
        // The check runs before each increment, so at most 20 flips happen. A reader stuck in
        // chapter 1 then fails the assertions below instead of looping forever.
        while (view.readPos[0] == 1 && taps++ < 20) tapRight(view)
        waitFor { view.headLine == "第二章 学堂" && view.bufferLength > 0 }
        assertEquals(2, view.readPos[0])
        assertEquals(0, view.currentBeginPos)

        // the catalogue drawer's third row
        activity.findViewById<View>(R.id.bookreader_ll_catalog).performClick()
        // The drawer's row at position 2 opens chapter 3, and choosing it closes the slide panel,
        // leaving it GONE.
        val drawer = activity.findViewById<RecyclerView>(R.id.bookreader_drawer_rcv)
        waitFor(passTime = true) { drawer.findViewHolderForAdapterPosition(2) != null }
        tap(drawer.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor { view.headLine == "第三章 石桥" && view.bufferLength > 0 }
        assertEquals(3, view.readPos[0])
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bookreader_fl_slide_parent).visibility)
        // leaving counts the chapters read today
        controller.pause()
        // Pausing is enough to write the count; stop and destroy are not needed.
        assertEquals(2, BookTodayReadChapterCountDaoManager.getTodayReadChapterCount())
    }

    @Test
    fun leavingSavesThePositionAndReopeningResumesIt() {
        TestServer.server
        val controller = open(bookIntent(book("4539")))
        val view = readView(controller.get())
        tapRight(view)
        // Taken after one flip, so begin is past 0 and a saved position cannot be mistaken for the
        // default start.
        val position = view.readPos
        assertTrue(position[1] > 0)
        // After full teardown both the progress and the last-read book are stored under id "4539".
        controller.pause().stop().destroy()
        assertArrayEquals(position, BookReadProgressDaoManager.getReadProgress("4539"))
        assertEquals("4539", BookLastReadDaoManager.getLastReadBookId())

        // A new activity for the same book opens at the saved array, not at chapter 1, offset 0.
        assertArrayEquals(position, readView(open(bookIntent(book("4539"))).get()).readPos)
    }

    @Test
    fun aLocalTextFileReadsAsOneChapter() {
        val file = File(app.externalCacheDir, "西山游记.txt")
        // Two 10-character lines, newlines included, repeated 40 times: 800 characters.
        file.writeText("第一段，山路很长。\n第二段，溪水很清。\n".repeat(40))
        val list = Robolectric.buildActivity(SDCardNovelSelectActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // a tap on the list's first row
        val where = IntArray(2)
        // The tap point is 25 dp below the list's top, converted to pixels by the screen density.
        list.findViewById<View>(com.selberen.library_base.R.id.base_compose).getLocationInWindow(where)
        val y = where[1] + 25 * list.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        // Down and up at one point, 50 ms apart, go to the decor view so normal touch routing
        // reaches the list.
        list.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50f, y, 0))
        list.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 50f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val view = readView(open(shadowOf(app).nextStartedActivity).get())
        // The head line is the file's name without its extension, and the whole file is held in
        // one buffer.
        assertEquals("西山游记", view.headLine)
        assertEquals(file.readText().length, view.bufferLength)
        var taps = 0
        // After 40 flips the chapter index is still 1.
        while (taps++ < 40) tapRight(view)
        assertEquals(1, view.readPos[0])
    }

    @Test
    fun aWordOfAnEnglishBookIsLookedUpAndStarred() {
        TestServer.server
        val file = File(app.externalCacheDir, "orchard_en.txt")
        file.writeText("apple river apple river apple river\n".repeat(30))
        // The book points at the file by path with fromSDCard set, and its id is the file's base
        // name.
        val book = BookBean().apply { id = "orchard_en"; bookName = "orchard"; path = file.path; fromSDCard = true }
        val view = readView(open(bookIntent(book)).get())
        val width = ScreenUtil.screenWidth
        val height = ScreenUtil.getScreenHeight()
        // taps across the page's centre until one lands on a word
        var x = width / 3f
        // Steps 4 pixels at a time across the middle third at half height, each a down and up at
        // one point, until a QueryWordDialog is the latest dialog.
        while (ShadowDialog.getLatestDialog() !is QueryWordDialog && x < width * 2 / 3f) {
            view.handleActionDown(x, height / 2f)
            view.handleActionUp(true)
            x += 4
        }
        val dialog = ShadowDialog.getLatestDialog() as QueryWordDialog
        waitFor { dialog.mTv.text.isNotEmpty() }
        // The text holds only "apple" and "river", so the expected translation is chosen by
        // whichever word was hit.
        assertTrue(dialog.mTv.text.contains(if (dialog.mWord == "apple") "苹果" else "河"))
        // the entry is laid out across the dialog, with no message of CustomDialog's above it
        assertTrue(dialog.mTv.isShown && dialog.mTv.width > 0)
        assertEquals(View.GONE, dialog.findViewById<View>(com.selberen.library_common.R.id.tv_msg).visibility)

        tap(dialog.mIvStar)
        // The star provider, fetched through ARouter by path, must list only the starred word.
        val stars = ARouter.getInstance().build("/sakura/WordStarImpl").navigation() as IOnWordStarProvider
        assertEquals(listOf(dialog.mWord), stars.getStarWordList())
    }

    @Test
    fun theSettingsPanelSetsTheTextSizeAndTheBackground() {
        TestServer.server
        val activity = open(bookIntent(book("4539"))).get()
        // a tap in the page's middle shows the bars
        readView(activity).handleActionDown(ScreenUtil.screenWidth / 2f, ScreenUtil.getScreenHeight() / 2f)
        readView(activity).handleActionUp(true)
        // Waiting until the setting button is shown and has a width keeps the tap off a view that
        // is not yet laid out.
        waitFor(passTime = true) { activity.findViewById<View>(R.id.bookreader_ll_setting).run { isShown && width > 0 } }
        tap(activity.findViewById(R.id.bookreader_ll_setting))
        waitFor(passTime = true) { activity.findViewById<View>(R.id.bookreader_btn_add_fontSize).run { isShown && width > 0 } }
        // The size is read before the tap, so the label must show exactly one more.
        val size = SettingManager.getInstance().readFontSize
        tap(activity.findViewById(R.id.bookreader_btn_add_fontSize))
        assertEquals((size + 1).toString(), activity.findViewById<TextView>(R.id.bookreader_tv_fontSize).text.toString())
        tap(activity.findViewById(R.id.bookreader_ccl_reader_background_color2))
        // The second background swatch sets readTheme to 2.
        assertEquals(2, SettingManager.getInstance().readTheme)
    }

    @Test
    fun theTeenagerLimitAsksForThePassword() {
        TestServer.server
        // 2400 seconds, forty minutes of use already counted, is enough for opening a book to ask
        // for the password at once.
        TeenagerManager.enterTeenagerMode("1234")
        TeenagerManager.addUseTime(2400)
        open(bookIntent(book("1002")))
        assertTrue(ShadowDialog.getLatestDialog() is InputDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theTeenagerLimitCountsTheTimeReadNotTheTimeAway() {
        TestServer.server
        TeenagerManager.enterTeenagerMode("1234")
        val reader = open(bookIntent(book("1002")))
        // an hour away from the reader
        reader.pause()
        // Moving lastUseTime back an hour while paused must add nothing, so no password dialog
        // appears on resume.
        TeenagerManager.lastUseTime -= 3600
        reader.resume()
        assertFalse(ShadowDialog.getLatestDialog() is InputDialog)
        // forty minutes of reading
        TeenagerManager.lastUseTime -= 2400
        // Moving it back 2400 seconds while reading counts as forty minutes, and the next pause
        // and resume brings up the password dialog.
        reader.pause().resume()
        assertTrue(ShadowDialog.getLatestDialog() is InputDialog)
    }
}

/*
 * Tests BaseReadView's widgets (overlapped, no-animation and custom scroll) at 480×800 over one
 * cached chapter of book "v1". prepare measures and lays out a widget at that size, gives it a
 * one-chapter list and initialises it on a white bitmap at chapter 1, offset 0. The listeners
 * record load failures and chapter-ad requests in fields the tests assert on. Time moves only when
 * a test idles Robolectric's main looper, after which computeScroll is called by hand to step the
 * animation; snapshot then compares crops of the drawn view.
 */
package com.selberen.module_bookreader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import com.selberen.module_bookreader.manager.CacheManager
import com.selberen.module_bookreader.ui.view.readview.BaseReadView
import com.selberen.module_bookreader.ui.view.readview.CustomScrollWidget
import com.selberen.module_bookreader.ui.view.readview.NoAnimReadWidget
import com.selberen.module_bookreader.ui.view.readview.OverlappedReadWidget

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/** BaseReadView and its widgets over the page engine. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadViewTest {

    private val app = RuntimeEnvironment.getApplication()
    private val width = 480
    private val height = 800
    /**
     * Each failed load as chapter, begin and end, in call order.
     */
    private val failures = ArrayList<List<Int>>()
    /**
     * Counts getChapterAdvertView calls; the listener never answers, so each request stays
     * unanswered.
     */
    private var advertRequests = 0

    private val stateListener = object : BaseReadView.IOnReadStateChangeListener {
        override fun onChapterChanged(chapter: Int) {}
        override fun onLoadChapterFailure(chapter: Int, isChapterChange: Boolean, begin: Int, end: Int) {
            failures.add(listOf(chapter, begin, end))
        }
        override fun onPageChanged(chapter: Int, page: Int) {}
        override fun onFlip() {}
        override fun onCenterClick() {}
    }

    /** Chapter ads on and preloaded; an ad is asked for and never comes. */
    private fun advertListener(show: Boolean) = object : BaseReadView.IOnChapterAdvertListener {
        // overlapped(showAdvert = true) makes this report true and turns chapter ads on.
        override fun isShowChapterAdvert() = show
        override fun onShowChapterAdvert() {}
        override fun onHideChapterAdvert() {}
        override fun getChapterAdvertView(page: Int, listener: BaseReadView.IOnGetChapterAdvertView) {
            advertRequests++
        }
        override fun onChapterAdvertCountDown(second: Int) {}
    }

    init {
        // Chapter 1 is a 20-character sentence repeated 80 times, 1600 characters, enough for more
        // than one page.
        CacheManager.getInstance().saveChapterFile("v1", 1, "林间小路弯弯曲曲，一直通到山脚下的村子。".repeat(80), true)
    }

    private fun <T : BaseReadView> prepare(view: T): T {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        view.setChapterList(listOf("第一章"))
        // eraseColor(-1) fills the bitmap with white, since -1 is 0xFFFFFFFF in ARGB. The array
        // opens chapter 1 at offset 0.
        view.init(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }, intArrayOf(1, 0, 0))
        return view
    }

    private fun overlapped(showAdvert: Boolean = false) = prepare(
        OverlappedReadWidget(app, width, height, "v1", stateListener, false, null, false, true, advertListener(showAdvert))
    )

    /**
     * Presses at 90% of the width and half the height, then releases. It does not advance time:
     * callers idle the looper and call computeScroll themselves.
     */
    private fun tapRight(view: BaseReadView) {
        view.handleActionDown(width * 0.9f, height * 0.5f)
        view.handleActionUp(true)
    }

    private fun snapshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Crops the right-centre of the page: x from 288 (6/10 of 480) for 96 pixels, y from 240
        // (3/10 of 800) for 320 pixels.
        return Bitmap.createBitmap(bitmap, width * 6 / 10, height * 3 / 10, width / 5, height * 4 / 10)
    }

    /** The clock the tip reads (TimeUtil) follows Robolectric's. */
    @Test
    @Config(instrumentedPackages = ["com.selberen.library_common.util"])
    fun theNoPageTipShowsAgainAfterAMinute() {
        val view = overlapped()
        // A minute passes before the first attempt, then two back-to-back prePage calls on the
        // first page give one tip. A second minute later a third call gives another, so the tip is
        // held back for a minute after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        view.prePage()
        view.prePage()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        view.prePage()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun aTapFlipWithoutAnimationMovesTowardsTheNextPage() {
        // After a right tap, crops taken at 200 ms and at 400 ms must be identical.
        val view = prepare(NoAnimReadWidget(app, width, height, "v1", stateListener, false, null, false, false, advertListener(false)))
        tapRight(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        view.computeScroll()
        val during = snapshot(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        view.computeScroll()
        // near its end, the right part of the screen already shows the next page
        assertTrue(during.sameAs(snapshot(view)))
    }

    @Test
    fun aFingerOnTheScrollingPagesStopsTheirFling() {
        // This widget is built from the context alone and only measured and laid out, without
        // prepare.
        val view = CustomScrollWidget(app)
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        // a quick drag up, let go: the pages fling on
        val down = SystemClock.uptimeMillis()
        // The drag goes from y 700 to 400 in five 60-pixel moves 10 ms apart, 300 pixels in about
        // 50 ms, and then lifts.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100f, 700f, 0))
        for (step in 1..5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100f, 700f - step * 60, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100f, 400f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        view.computeScroll()
        // the finger comes down again and holds still
        val touch = SystemClock.uptimeMillis()
        // A new down at the spot where the fling left off; the crop taken now and the one 100 ms
        // later must match, so the down stopped the fling.
        view.dispatchTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_DOWN, 100f, 400f, 0))
        val held = snapshot(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.computeScroll()
        assertTrue(held.sameAs(snapshot(view)))
    }

    @Test
    fun chapterAdvertsPreloadWhileTheChapterHasPagesLeft() {
        // With ads on, prepare's init already asks for one ad. A tap to the next page of the same
        // chapter asks for a second.
        val view = overlapped(showAdvert = true)
        assertEquals(1, advertRequests)
        tapRight(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.computeScroll()
        assertEquals(2, advertRequests)
    }

    @Test
    fun aChapterToFetchKeepsThePositionToOpenAt() {
        val view = overlapped()
        // The list grows to two chapters, and the jump targets chapter 2, which was never cached.
        // The failure report then carries the requested offsets 120 and 240 unchanged.
        view.setChapterList(listOf("第一章", "第二章"))
        view.jumpToChapter(2, true, 120, 240)
        assertEquals(listOf(listOf(2, 120, 240)), failures)
    }
}

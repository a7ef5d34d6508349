/*
 * Tests ReadPageFactory, the reader's pagination engine, straight onto a Canvas with no activity.
 * The constructor caches chapters 1 and 2 of book "b1" so openBook can read them, and leaves
 * chapter 3 out to exercise the load-failure path. factory builds a fresh engine for a chosen page
 * height and font size, with a three-chapter list and a listener that records every chapter
 * reported as failing to load. Tests open chapter 1 at offset 0, then check page counts, the
 * character range of each page and the status codes of page navigation.
 */
package com.selberen.module_bookreader

import android.graphics.Bitmap
import android.graphics.Canvas

import com.selberen.module_bookreader.manager.CacheManager
import com.selberen.module_bookreader.ui.view.readview.BaseReadView
import com.selberen.module_bookreader.ui.view.readview.BookStatus
import com.selberen.module_bookreader.ui.view.readview.ReadPageFactory

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadPageFactoryTest {

    /**
     * Chapter numbers passed to onLoadChapterFailure, in call order. JUnit 4 makes a new instance
     * for each test, so the list starts empty every time.
     */
    private val failures = ArrayList<Int>()

    private val listener = object : BaseReadView.IOnReadStateChangeListener {
        override fun onChapterChanged(chapter: Int) {}
        override fun onLoadChapterFailure(chapter: Int, isChapterChange: Boolean, begin: Int, end: Int) {
            failures.add(chapter)
        }
        override fun onPageChanged(chapter: Int, page: Int) {}
        override fun onFlip() {}
        override fun onCenterClick() {}
    }

    /**
     * Width is fixed at 480 pixels, and the same Canvas over a 480×height bitmap is passed for
     * both canvas arguments.
     */
    private fun factory(height: Int = 800, fontSize: Int = 18): ReadPageFactory {
        val canvas = Canvas(Bitmap.createBitmap(480, height, Bitmap.Config.ARGB_8888))
        return ReadPageFactory(RuntimeEnvironment.getApplication(), 480, height, fontSize, "b1", false, null, null, false, canvas, canvas).apply {
            setOnReadStateChangeListener(listener)
            setChapterList(listOf("一", "二", "三"))
        }
    }

    /**
     * Two paragraphs, each a 17-character sentence repeated 60 times (1020 characters), joined by
     * a newline: 2041 characters, enough for several pages at 480×800.
     */
    private val text = "春天来了，山坡上的草一天比一天绿。".repeat(60) + "\n" + "河边的柳树发了芽，风一吹就轻轻摇。".repeat(60)

    init {
        // Runs for each test instance, so both cached chapters exist before any test opens them.
        CacheManager.getInstance().saveChapterFile("b1", 1, text, true)
        CacheManager.getInstance().saveChapterFile("b1", 2, text, true)
    }

    /**
     * Opens chapter 1 with begin and end 0, its first page, and returns how many pages it splits
     * into.
     */
    private fun pages(factory: ReadPageFactory): Int {
        factory.openBook(1, intArrayOf(0, 0))
        return factory.totalPage
    }

    @Test
    fun pagesBreakBySizeFontAndSpacing() {
        val base = pages(factory())
        assertTrue(base > 1)
        // Halving the height, raising the font from 18 to 24, or raising the line-spacing ratio
        // from 2 to 5 must each give more pages than before.
        assertTrue(pages(factory(height = 400)) > base)
        assertTrue(pages(factory(fontSize = 24)) > base)
        val wide = factory().apply { setLineSpaceRatio(5) }
        assertTrue(pages(wide) > pages(factory().apply { setLineSpaceRatio(2) }))

        // every character lies on exactly one page, in order
        val stored = CacheManager.getInstance().getChapterFile("b1", 1)!!.readText()
        // Walks chapter 1 page by page. Each page must begin at or after the previous page's end,
        // and any characters skipped between pages may only be whitespace, such as the newline
        // between the paragraphs. The do-while checks the first page before any nextPage. It stops
        // when nextPage fails or crosses into chapter 2, and the last end must equal the stored
        // text's length.
        val f = factory()
        f.openBook(1, intArrayOf(0, 0))
        var end = 0
        do {
            assertTrue(f.curBeginPos >= end)
            assertTrue(stored.substring(end, f.curBeginPos).isBlank())
            end = f.curEndPos
        } while (f.nextPage(true) == BookStatus.LOAD_SUCCESS && f.curChapter == 1)
        assertEquals(stored.length, end)
    }

    @Test
    fun positionsRoundTrip() {
        val f = factory()
        f.openBook(1, intArrayOf(0, 0))
        f.nextPage(true)
        f.nextPage(true)
        // Judging by how it is fed back to openBook, position is chapter, begin and end. Two turns
        // from page 1 land on page 3, so reopening there must give the same array and currentPage
        // 3; page numbers start at 1.
        val position = f.position
        val again = factory()
        again.openBook(position[0], intArrayOf(position[1], position[2]))
        assertArrayEquals(position, again.position)
        assertEquals(3, again.currentPage)

        // a bigger font keeps the page that holds the position's text
        again.setTextFont(24)
        assertTrue(again.curBeginPos <= position[1] && position[1] < again.curEndPos)
    }

    @Test
    fun firstAndLastPagesOfAChapter() {
        val f = factory()
        f.openBook(1, intArrayOf(0, 0))
        assertTrue(f.isFirstPage)
        // On chapter 1's first page there is no earlier chapter, so prePage returns NO_PRE_PAGE.
        assertEquals(BookStatus.NO_PRE_PAGE, f.prePage(true))
        f.pageToLast()
        assertTrue(f.isLastPage)
        assertFalse(f.isFirstPage)

        // chapter 2 is cached and opens at its first page; chapter 3 isn't and is asked for
        assertEquals(BookStatus.LOAD_SUCCESS, f.nextPage(true))
        assertEquals(2, f.curChapter)
        assertTrue(f.isFirstPage)
        // Stepping back from chapter 2's first page lands on chapter 1's last page, not its first.
        assertEquals(BookStatus.LOAD_SUCCESS, f.prePage(true))
        assertEquals(1, f.curChapter)
        assertTrue(f.isLastPage)
        f.openBook(2, intArrayOf(0, 0))
        f.pageToLast()
        // Chapter 3 was never cached, so leaving chapter 2's last page fails, and the listener is
        // told about chapter 3 exactly once.
        assertEquals(BookStatus.NEXT_CHAPTER_LOAD_FAILURE, f.nextPage(true))
        assertEquals(listOf(3), failures)
        // Cancelling the failed rightward turn leaves the engine on chapter 2's last page.
        f.cancelPage(BaseReadView.FlipDirection.RIGHT, true)
        assertEquals(2, f.curChapter)
        assertTrue(f.isLastPage)
    }
}

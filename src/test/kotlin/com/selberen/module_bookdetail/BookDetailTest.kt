package com.selberen.module_bookdetail

import android.content.Intent
import android.os.Looper
import android.widget.TextView

import com.selberen.library_business.proxy.database.BookBrowseHistoryDaoManager
import com.selberen.library_business.proxy.database.BookDetailDaoManager
import com.selberen.library_business.proxy.database.BookShelfDaoManager
import com.selberen.module_bookdetail.ui.activity.detail.BookDetailActivity
import com.selberen.novel.TestServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookDetailTest {

    @Test
    fun theDetailScreenShowsTheBookAndRecordsTheVisit() {
        TestServer.server
        val intent = Intent(RuntimeEnvironment.getApplication(), BookDetailActivity::class.java)
            .putExtra(BookDetailActivity.BOOK_ID, "1002")
        val activity = Robolectric.buildActivity(BookDetailActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.bookdetail_tv_bookname)
        val deadline = System.currentTimeMillis() + 10000
        while (name.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("长街灯火", name.text.toString())
        assertEquals("完结", activity.findViewById<TextView>(R.id.bookdetail_tv_status).text.toString())
        assertEquals(listOf("1002"), BookBrowseHistoryDaoManager.getBrowseHistoryList().map { it.bookId })
        assertEquals("北辰", BookDetailDaoManager.getBookdetailListByIdList(listOf("1002"))[0].author)

        activity.findViewById<android.view.View>(R.id.bookdetail_ll_bottom_addto_shelf).performClick()
        assertTrue(BookShelfDaoManager.isInBookShelf("1002"))
        assertEquals("已在书架", activity.findViewById<TextView>(R.id.bookdetail_tv_bottom_addto_shelf).text.toString())
    }
}

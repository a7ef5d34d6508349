/*
 * Tests the data layer against the local test server and the GreenDao database. API calls should
 * return parsed beans, LoginActivity and UserInfoManager decide login and VIP state,
 * TeenagerManager keeps its mode and use time in storage, and the Dao managers keep their size
 * limits and daily counters. Before each test, init starts the server, initialises the common and
 * database libraries with the Robolectric application and clears any login, so no test sees
 * another test's user. The daily counters return their total with FLAG set on the call that begins
 * a new day.
 */
package com.selberen.library_business

import android.os.Looper

import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.bean.user.UserInfoBean
import com.selberen.library_business.proxy.database.BookBrowseHistoryDaoManager
import com.selberen.library_business.proxy.database.BookReadProgressDaoManager
import com.selberen.library_business.proxy.database.BookSearchHistoryDaoManager
import com.selberen.library_business.proxy.database.BookShelfDaoManager
import com.selberen.library_business.proxy.database.BookTodayCommentWriteCountDaoManager
import com.selberen.library_business.proxy.database.BookTodayReadTimeDaoManager
import com.selberen.library_business.proxy.teenager.TeenagerManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.LibraryCommon
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_database_douyue.LibraryDatabaseDouyueApplication
import com.selberen.module_bookreader.api.BookReaderApiManager
import com.selberen.library_database_douyue.manager.GreenDaoManager
import com.selberen.stub.login.LoginActivity
import com.selberen.novel.TestServer
import com.selberen.novel.waitFor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataTest {

    companion object {
        /**
         * Bit 31 is the sign bit of an Int, so FLAG equals Int.MIN_VALUE. ORing it into a daily
         * count marks the first call of a new day: FLAG or 1 is -2147483647, while a result
         * without the flag stays positive.
         */
        const val FLAG = 1 shl 31
    }

    @Before
    fun init() {
        // Touching TestServer.server makes sure the server exists before any ApiManager call.
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        LibraryCommon.init(app)
        LibraryDatabaseDouyueApplication.init(app)
        // Clears any login left by an earlier test, since UserInfoManager keeps its state across
        // tests.
        UserInfoManager.clearLogin()
    }

    /**
     * Builds a user with id 7 whose VIP end is the given time string; isVip and isOnceVip judge
     * this string against the current time.
     */
    private fun user(vipLastTime: String) = UserInfoBean.DataBean().apply { id = 7; this.vipLastTime = vipLastTime }

    @Test
    fun apiManagerCallsReturnBeansFromTheServer() {
        // blockingFirst waits for the Observable, so each API call runs to completion against the
        // test server before the asserts.
        val catalog = ApiManager.api.getBookChapterCatalog(1001).blockingFirst()
        assertEquals(listOf("第一章 离家", "第二章 渡口", "第三章 海风"), catalog.data.map { it.chapterTitle })
        val banners = ApiManager.api.getBanner(1).blockingFirst()
        assertEquals(listOf("douyue://bookdetail?book_id=1001", "douyue://bookdetail?book_id=1002"), banners.data.map { it.tarUrl })
        val chapter = BookReaderApiManager.api.getBookChapterContent(100102).blockingFirst()
        assertEquals("第二章 渡口", chapter.data!!.chapterTitle)
        // without a token the /api/token/ paths refuse
        assertEquals(401, ApiManager.api.getUserInfo().blockingFirst().code)
    }

    @Test
    fun signInThroughTheLoginStandInSavesANonVipUser() {
        assertFalse(UserInfoManager.checkLogin())
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.login("13800000000")
        // The login finishes asynchronously, so the test polls checkLogin until it turns true
        // before reading the user.
        waitFor { UserInfoManager.checkLogin() }
        assertTrue(UserInfoManager.checkLogin())
        assertEquals(1, UserInfoManager.userId)
        assertFalse(UserInfoManager.isVip())
        // With the token saved by this login, the token path that refused with 401 in the test
        // above now returns the user, whose id the server sets to 1.
        assertEquals(1, ApiManager.api.getUserInfo().blockingFirst().data!!.id)
    }

    @Test
    fun loginVipAndExpiryRules() {
        UserInfoManager.saveLogin("t")
        // a token without the user's info is not a login
        assertFalse(UserInfoManager.checkLogin())
        // The VIP end is one day ahead (86400000 ms), cut to its first 16 characters, the same
        // length as the past date used below.
        UserInfoManager.saveUserInfo(user(TimeUtil.formatTimeFullString(System.currentTimeMillis() + 86400000L).substring(0, 16)))
        assertTrue(UserInfoManager.checkLogin())
        assertTrue(UserInfoManager.isVip())
        // isOnceVip stays false while the VIP time is still running, so it marks only a VIP that
        // has ended.
        assertFalse(UserInfoManager.isOnceVip())

        UserInfoManager.saveUserInfo(user("2020-01-01 00:00"))
        assertFalse(UserInfoManager.isVip())
        assertTrue(UserInfoManager.isOnceVip())

        // read back after a restart
        UserInfoManager.userInfo = null
        // userInfo was cleared in memory, so the id 7 seen after init must come from shared
        // preferences.
        UserInfoManager.init()
        assertEquals(7, UserInfoManager.userId)
        assertTrue(UserInfoManager.isOnceVip())

        // unreadable stored info drops the whole login
        com.selberen.library_common.helper.SharedPreferenceHelper.setString(UserInfoManager.LOGIN_FILE_NAME, "user_info", "{")
        UserInfoManager.init()
        // A failed parse of the stored user info clears both the login flag and the token, not
        // only the info.
        assertFalse(UserInfoManager.isLogin)
        assertEquals("", UserInfoManager.loginToken)
    }

    @Test
    fun teenagerModeNeedsAPasswordAndUseTimeSurvivesARestart() {
        // Entering with an empty password leaves teenager mode off, as the check after init shows.
        TeenagerManager.enterTeenagerMode("")
        TeenagerManager.init()
        assertFalse(TeenagerManager.isTeenagerMode)
        TeenagerManager.enterTeenagerMode("1234")
        TeenagerManager.addUseTime(100)
        TeenagerManager.addUseTime(50)
        // Zeroing useTime in memory shows that the 150 restored by init, which is 100 plus 50,
        // comes from storage.
        TeenagerManager.useTime = 0
        TeenagerManager.init()
        assertTrue(TeenagerManager.isTeenagerMode)
        assertEquals(150, TeenagerManager.useTime)
        // after a reset the next start stamps the current time
        TeenagerManager.resetUseTime()
        TeenagerManager.init()
        assertEquals(0, TeenagerManager.useTime)
        // After resetUseTime, init stamps the current second as the last use; the 5-second bound
        // allows for a slow run.
        assertTrue(TimeUtil.getCurrentTimeSecond() - TeenagerManager.getLastUseTime() < 5)
    }

    @Test
    fun bookshelfAddsOnceAndRemoves() {
        assertTrue(BookShelfDaoManager.addToBookShelf("1001"))
        // A second add of the same id still returns true but leaves one entry, as the size check
        // shows; an empty id is refused.
        assertTrue(BookShelfDaoManager.addToBookShelf("1001"))
        assertFalse(BookShelfDaoManager.addToBookShelf(""))
        assertEquals(1, BookShelfDaoManager.getBookShelfList().size)
        assertTrue(BookShelfDaoManager.isInBookShelf("1001"))
        BookShelfDaoManager.removeFromBookShelf("1001")
        assertFalse(BookShelfDaoManager.isInBookShelf("1001"))
    }

    @Test
    fun readingProgressIsSavedWithItsDefaults() {
        // A book with no saved progress reads as chapter 1 with two zeros.
        assertEquals(listOf(1, 0, 0), BookReadProgressDaoManager.getReadProgress("1001").toList())
        BookReadProgressDaoManager.saveReadProgress("1001", 3, 10, 20, 9)
        // The second save replaces the first; the fifth argument is not part of the triple that is
        // read back.
        BookReadProgressDaoManager.saveReadProgress("1001", 4, 30, 40, 9)
        assertEquals(listOf(4, 30, 40), BookReadProgressDaoManager.getReadProgress("1001").toList())
        // a chapter below 1, or no book, is not saved
        BookReadProgressDaoManager.saveReadProgress("1001", 0, 0, 0, 9)
        BookReadProgressDaoManager.saveReadProgress("", 2, 0, 0, 9)
        assertEquals(listOf(4, 30, 40), BookReadProgressDaoManager.getReadProgress("1001").toList())
        // The table holds a single row, so every save for the same book updates that row instead
        // of adding one.
        assertEquals(1, GreenDaoManager.getInstance().bookReadProgressDBBeanDao.queryBuilder().list().size)
    }

    @Test
    fun browseHistoryIsCutAt30() {
        // Thirty distinct books fill the history to its limit.
        for (i in 1..30) BookBrowseHistoryDaoManager.addBrowseHistory("b$i")
        // a book seen again is only moved up
        BookBrowseHistoryDaoManager.addBrowseHistory("b30")
        assertEquals(30, BookBrowseHistoryDaoManager.getBrowseHistoryList().size)
        // a new one drops the oldest
        BookBrowseHistoryDaoManager.addBrowseHistory("new")
        val ids = BookBrowseHistoryDaoManager.getBrowseHistoryList().map { it.bookId }
        assertEquals(30, ids.size)
        // The oldest entry, b1, was dropped and b2 kept, so only one entry leaves for each new
        // book.
        assertTrue("new" in ids && "b2" in ids && "b1" !in ids)
    }

    @Test
    fun searchHistoryKeepsTheTenNewest() {
        for (i in 1..12) BookSearchHistoryDaoManager.addSearchHistory("k$i")
        // Of twelve searches, the list keeps k12 down to k3 with the newest first, and the table
        // holds ten rows, so older searches are deleted rather than hidden.
        assertEquals((12 downTo 3).map { "k$it" }, BookSearchHistoryDaoManager.getSearchHistoryList().map { it.title })
        assertEquals(10, GreenDaoManager.getInstance().bookSearchHistoryDao.queryBuilder().list().size)
    }

    @Test
    fun dailyCountersFlagANewDayAndReset() {
        // The first add of the day returns a count of 1 with FLAG set; the second returns a plain
        // 2.
        assertEquals(FLAG or 1, BookTodayCommentWriteCountDaoManager.addTodayCommentWriteCount())
        assertEquals(2, BookTodayCommentWriteCountDaoManager.addTodayCommentWriteCount())
        val dao = GreenDaoManager.getInstance().bookTodayCommentWriteCountDBBeanDao
        // Moving the stored start to 10 seconds before today's midnight makes the row yesterday's,
        // so the next add starts again at 1 and sets FLAG.
        dao.queryBuilder().list()[0].apply { startCommentWriteTime = TimeUtil.getTodayZeroTimeStamp() - 10 }.also { dao.update(it) }
        assertEquals(FLAG or 1, BookTodayCommentWriteCountDaoManager.addTodayCommentWriteCount())
    }

    @Test
    fun readingTimeOnANewDayCountsOnlyTodaysShare() {
        val zero = TimeUtil.getTodayZeroTimeStamp()
        // Reading from zero+100 to zero+160 adds 60 seconds, and as the first read of the day it
        // sets FLAG.
        assertEquals(FLAG or 60, BookTodayReadTimeDaoManager.addTodayReadTime(zero + 100, zero + 160))
        // Thirty more seconds bring the total to 90, without FLAG.
        assertEquals(90, BookTodayReadTimeDaoManager.addTodayReadTime(zero + 200, zero + 230))
        val dao = GreenDaoManager.getInstance().bookTodayReadTimeDBBeanDao
        // Moving the row's start to an hour before midnight makes the stored total belong to
        // yesterday.
        dao.queryBuilder().list()[0].apply { startReadTime = zero - 3600 }.also { dao.update(it) }
        // read from 23:50 yesterday to 00:10 today: today has 600 s of it
        assertEquals(FLAG or 600, BookTodayReadTimeDaoManager.addTodayReadTime(zero - 600, zero + 600))
        // The stored total is just today's 600 seconds; the earlier 90 went with the old day.
        assertEquals(600, BookTodayReadTimeDaoManager.getTodayReadTime())
    }
}

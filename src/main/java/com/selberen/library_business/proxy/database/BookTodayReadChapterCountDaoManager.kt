/*
 * Keeps a running total of the chapters the current user reads today, in one row per user that
 * holds the total and the second it began. Adding takes the span between two chapter numbers. The
 * span is added to a total whose start lies inside today's 86,400-second window; otherwise it
 * starts a new total, and a new or restarted total is flagged with bit 31. Reading returns today's
 * total and resets a stale row to 0 stamped now. After that reset, an add continues from 0 without
 * the flag.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.LogUtil
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_database_douyue.bean.BookTodayReadChapterCountDBBean
import com.selberen.library_database_douyue.greendao.BookTodayReadChapterCountDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager

class BookTodayReadChapterCountDaoManager {

    companion object {

        @JvmStatic
        fun addTodayReadChapterCount(startChapter: Int, endChapter: Int): Int {
            // Reading from chapter 3 to chapter 7 counts 7 - 3 = 4. Equal or reversed numbers give
            // zero or less, and the method returns 0 without writing.
            val count = endChapter - startChapter
            if (count <= 0) {
                return 0
            }
            try {
                val dao = GreenDaoManager.getInstance().bookTodayReadChapterCountDBBeanDao
                val dbBean = BookTodayReadChapterCountDBBean()
                dbBean.userId = UserInfoManager.userId
                val list = dao.queryBuilder().where(BookTodayReadChapterCountDBBeanDao.Properties.UserId.eq(UserInfoManager.userId)).list()
                if (list.size == 0) {
                    dbBean.readChapterCount = count
                    dbBean.startReadTime = TimeUtil.getCurrentTimeSecond()
                    dao.insert(dbBean)
                    // the high bit flags a count that was started anew
                    var res = 0
                    res = res or (1 shl 31)
                    // For a span of 4, this returns Int.MIN_VALUE or 4, which is -2147483644 as an
                    // Int.
                    res = res or dbBean.readChapterCount
                    return res
                }
                val data = list[0]
                val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()

                // The stored key is copied so that update overwrites the existing row instead of
                // adding one.
                dbBean.id = data.id
                if (data.startReadTime >= todayZeroTimeStamp
                    && data.startReadTime < todayZeroTimeStamp + 24 * 60 * 60
                ) {
                    // A total of 5 stored earlier today plus a span of 4 returns 9. The original
                    // start time is kept, so the total stays tied to the same day.
                    dbBean.readChapterCount = data.readChapterCount + count
                    dbBean.startReadTime = data.startReadTime
                    dao.update(dbBean)
                    return dbBean.readChapterCount
                } else {
                    // A start outside today's window discards the old total; the new one begins
                    // from this span alone.
                    dbBean.readChapterCount = count
                    dbBean.startReadTime = TimeUtil.getCurrentTimeSecond()
                    dao.update(dbBean)
                    var res = 0
                    res = res or (1 shl 31)
                    res = res or dbBean.readChapterCount
                    return res
                }
            } catch (e: Exception) {
                LogUtil.log("保存当天阅读章节数异常")
                e.printStackTrace()
                return 0
            }
        }

        @JvmStatic
        fun getTodayReadChapterCount(): Int {
            // Unlike the adding method, this read has no try/catch, so a database exception
            // reaches the caller.
            val dao = GreenDaoManager.getInstance().bookTodayReadChapterCountDBBeanDao
            val list = dao.queryBuilder().where(BookTodayReadChapterCountDBBeanDao.Properties.UserId.eq(UserInfoManager.userId)).list()
            if (list.size > 0) {
                val data = list[0]
                val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
                if (data.startReadTime >= todayZeroTimeStamp
                    && data.startReadTime < todayZeroTimeStamp + 24 * 60 * 60
                    ) {
                    return data.readChapterCount
                } else {
                    // A new bean carrying the stored id overwrites the stale row with a total of 0
                    // and the current time.
                    val bean = BookTodayReadChapterCountDBBean()
                    bean.id = data.id
                    bean.userId = UserInfoManager.userId
                    bean.readChapterCount = 0
                    bean.startReadTime = TimeUtil.getCurrentTimeSecond()
                    dao.update(bean)
                }
            }
            // Reached when no row exists for the user or after a stale row has been reset.
            return 0
        }

    }

}

/*
 * Counts the comments the current user writes in the current day, in one row per user that holds
 * the count and the second the count began. Adding inserts a first row at 1, increments a row
 * whose start lies inside today's 86,400-second window, or restarts a stale row at 1. A new or
 * restarted count comes back with bit 31 set. Reading returns today's count and, as a side effect,
 * resets a stale row to 0 stamped with the current time. A later add then increments from 0 and
 * returns a plain 1 without the flag.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_database_douyue.bean.BookTodayCommentWriteCountDBBean
import com.selberen.library_database_douyue.greendao.BookTodayCommentWriteCountDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager

class BookTodayCommentWriteCountDaoManager {

    companion object {

        @JvmStatic
        fun addTodayCommentWriteCount(): Int {
            try {
                val dao = GreenDaoManager.getInstance().bookTodayCommentWriteCountDBBeanDao
                val dbBean = BookTodayCommentWriteCountDBBean()
                dbBean.userId = UserInfoManager.userId
                val list = dao.queryBuilder().where(BookTodayCommentWriteCountDBBeanDao.Properties.UserId.eq(UserInfoManager.userId)).list()
                if (list.size == 0) {
                    dbBean.commentWriteCount = 1
                    dbBean.startCommentWriteTime = TimeUtil.getCurrentTimeSecond()
                    dao.insert(dbBean)
                    // the high bit flags a count that was started anew
                    var res = 0
                    // For a count of 1, res becomes Int.MIN_VALUE or 1, which is -2147483647 as an
                    // Int; the count sits in the low 31 bits.
                    res = res or (1 shl 31)
                    res = res or dbBean.commentWriteCount
                    return res
                }
                val data = list[0]
                val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()

                // Copying the stored row's key lets the update below overwrite that row.
                dbBean.id = data.id
                // The start must fall in the range from todayZero up to, but not including,
                // todayZero + 86400. A start at 23:59 yesterday fails the first test, so the count
                // restarts.
                if (data.startCommentWriteTime >= todayZeroTimeStamp
                    && data.startCommentWriteTime < todayZeroTimeStamp + 24 * 60 * 60
                    ) {
                    dbBean.commentWriteCount = data.commentWriteCount + 1
                    dbBean.startCommentWriteTime = data.startCommentWriteTime
                    dao.update(dbBean)
                    // A continued count is returned without the flag bit.
                    return dbBean.commentWriteCount
                } else {
                    dbBean.commentWriteCount = 1
                    dbBean.startCommentWriteTime = TimeUtil.getCurrentTimeSecond()
                    dao.update(dbBean)
                    var res = 0
                    res = res or (1 shl 31)
                    res = res or dbBean.commentWriteCount
                    return res
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
        }

        @JvmStatic
        fun getTodayCommentWriteCount(): Int {
            try {
                val dao = GreenDaoManager.getInstance().bookTodayCommentWriteCountDBBeanDao
                val list = dao.queryBuilder().where(BookTodayCommentWriteCountDBBeanDao.Properties.UserId.eq(UserInfoManager.userId)).list()
                if (list.size > 0) {
                    val data = list[0]
                    val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
                    if (data.startCommentWriteTime >= todayZeroTimeStamp
                        && data.startCommentWriteTime < todayZeroTimeStamp + 24 * 60 * 60
                    ) {
                        return data.commentWriteCount
                    } else {
                        // A new bean carrying the stored id replaces the stale row, with a count
                        // of 0 and the current time.
                        val bean = BookTodayCommentWriteCountDBBean()
                        bean.id = data.id
                        bean.userId = UserInfoManager.userId
                        bean.commentWriteCount = 0
                        bean.startCommentWriteTime = TimeUtil.getCurrentTimeSecond()
                        dao.update(bean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached when no row exists, after a reset, or after a caught exception.
            return 0
        }

    }

}

/*
 * Keeps a per-user record of which books were opened and when, capped at MAX_HISTORY_SIZE rows.
 * addBrowseHistory inserts a row for the book or refreshes the time on its existing row, and trims
 * the oldest rows first when needed. getBrowseHistoryList returns the same rows, newest first.
 * Every query is scoped by UserInfoManager.userId, read at call time.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.LogUtil
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_database_douyue.bean.BookBrowseHistoryBean
import com.selberen.library_database_douyue.greendao.BookBrowseHistoryBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager

/**
 * Describe: 书籍浏览管理类
 */
class BookBrowseHistoryDaoManager {

    companion object {
        const val MAX_HISTORY_SIZE = 30

        /**
         * 保存浏览记录
         * @param bookId 书籍ID
         */
        @JvmStatic
        fun addBrowseHistory(bookId: String) {
            // Any failure in the query, delete or write is logged and swallowed, so callers get no
            // signal that the visit was not saved.
            try {
                val bookBrowseHistoryDao = GreenDaoManager.getInstance().bookBrowseHistoryDao
                val historyResult = BookBrowseHistoryBean()
                historyResult.bookId = bookId
                historyResult.userId = UserInfoManager.userId
                historyResult.time = TimeUtil.getCurrentTimeSecond()
                //阅读历史记录缓存最大数量，还原
                val queryBuilder = bookBrowseHistoryDao.queryBuilder()
                queryBuilder.where(BookBrowseHistoryBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                val userHistory = queryBuilder.list()
                // A new book, once the current user has 30 or more rows, first drops the oldest
                // rows, so that 30 remain after saving.
                if (userHistory.size >= MAX_HISTORY_SIZE && userHistory.none { it.bookId == bookId }) {
                    // Rows are ordered oldest first by time, and id breaks ties between equal
                    // times. With 32 rows this deletes 32 - 30 + 1 = 3, which leaves 29 before the
                    // insert below brings the count to 30.
                    bookBrowseHistoryDao.deleteInTx(userHistory.sortedWith(compareBy({ it.time }, { it.id }))
                        .take(userHistory.size - MAX_HISTORY_SIZE + 1))
                }
                //是否需要存储浏览记录
                val list = bookBrowseHistoryDao.queryBuilder()
                    .where(BookBrowseHistoryBeanDao.Properties.BookId.eq(bookId))
                    .where(BookBrowseHistoryBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                if (list.size == 0) {
                    bookBrowseHistoryDao.insert(historyResult)
                } else {
                    // A repeat visit keeps the stored row and only moves its time forward, which
                    // lifts it to the top of the newest-first list.
                    val historyResult = list[0]
                    historyResult.time = TimeUtil.getCurrentTimeSecond()
                    bookBrowseHistoryDao.update(historyResult)
                }
            } catch (e: Exception) {
                LogUtil.log("保存浏览失败异常")
                e.printStackTrace()
            }
        }

        /**
         * 获取浏览记录列表
         */
        @JvmStatic
        fun getBrowseHistoryList(): List<BookBrowseHistoryBean> {
            // Unlike addBrowseHistory, this has no try/catch, so database errors reach the caller.
            val queryBuilder = GreenDaoManager.getInstance().bookBrowseHistoryDao.queryBuilder()
            queryBuilder.where(BookBrowseHistoryBeanDao.Properties.UserId.eq(UserInfoManager.userId))
            queryBuilder.orderDesc(BookBrowseHistoryBeanDao.Properties.Time)
            return queryBuilder.list()
        }

    }

}

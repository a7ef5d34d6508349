/*
 * Keeps a capped list of search keywords in the BOOK_SEARCH_HISTORY_BEAN table through the shared
 * GreenDaoManager DAO. Adding removes the rows with the lowest _id before inserting. Reading
 * returns the rows with the highest ids, newest first, and clearing empties the table. Each method
 * catches database exceptions, prints them and carries on.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_common.util.LogUtil
import com.selberen.library_database_douyue.bean.BookSearchHistoryBean
import com.selberen.library_database_douyue.greendao.BookSearchHistoryBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager
import org.greenrobot.greendao.query.WhereCondition

class BookSearchHistoryDaoManager {

    companion object {

        const val MAX_HISTORY_SIZE = 10

        @JvmStatic
        fun addSearchHistory(keyword: String) {
            try {
                val dao = GreenDaoManager.getInstance().bookSearchHistoryDao
                val queryBuilder = dao.queryBuilder()
                // Every row is loaded only so it can be counted; the same builder then receives
                // the delete condition.
                val list = queryBuilder.list()
                if (list.size >= MAX_HISTORY_SIZE) {
                    // drop the oldest entries so that at most MAX_HISTORY_SIZE remain after inserting
                    val offset = list.size - MAX_HISTORY_SIZE + 1
                    // The subquery selects the rows with the lowest _id. With 12 stored rows, the
                    // offset is 12 - 10 + 1 = 3, which leaves 9 rows, and the insert below brings
                    // the total back to 10.
                    queryBuilder.where(
                        WhereCondition.StringCondition(
                            "_id in (select _id from BOOK_SEARCH_HISTORY_BEAN order by _id limit ${offset})"
                        )
                    )
                    queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities()
                }
                val bean = BookSearchHistoryBean()
                bean.title = keyword
                // No id is set, so each call adds a new row; a keyword searched twice is stored
                // twice.
                dao.insertOrReplace(bean)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.log("保存搜索历史异常")
            }
        }

        @JvmStatic
        fun getSearchHistoryList(): MutableList<BookSearchHistoryBean> {
            return try {
                val dao = GreenDaoManager.getInstance().bookSearchHistoryDao
                val queryBuilder = dao.queryBuilder()
                queryBuilder.orderDesc(BookSearchHistoryBeanDao.Properties.Id)
                // The literal 10 equals MAX_HISTORY_SIZE, so a read returns at most as many rows
                // as adding keeps.
                queryBuilder.limit(10)
                queryBuilder.list()
            } catch (e : Exception) {
                // On failure, callers get an empty mutable list instead of an exception.
                e.printStackTrace()
                mutableListOf()
            }
        }

        @JvmStatic
        fun delAllSearchHistory() {
            try {
                val dao = GreenDaoManager.getInstance().bookSearchHistoryDao
                dao.deleteAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}

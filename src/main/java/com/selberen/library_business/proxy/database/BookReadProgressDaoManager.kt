/*
 * Stores and reads each user's reading position per book: chapter number, begin and end positions,
 * and chapter size. saveReadProgress inserts a row for the book and user or overwrites the
 * existing one. getReadProgress returns one book's position as an IntArray with defaults.
 * getReadProgressListByIdList returns rows for several books in the order given and fills gaps
 * with unsaved placeholder rows.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.LogUtil
import com.selberen.library_database_douyue.bean.BookReadProgressDBBean
import com.selberen.library_database_douyue.greendao.BookReadProgressDBBeanDao
import com.selberen.library_database_douyue.greendao.BookShelfDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager
import org.greenrobot.greendao.query.WhereCondition
import java.util.ArrayList

class BookReadProgressDaoManager {

    companion object {
        /**
         * 保存阅读记录
         * @param bookId 书籍ID
         * @param currentChapter 阅读章节
         * @param beginPosition 阅读起始位置
         * @param endPosition 阅读结束位置
         */
        @JvmStatic
        fun saveReadProgress(bookId: String, currentChapter: Int, beginPosition: Int, endPosition: Int, chapterSize: Int) {
            // A blank id or a chapter below 1 is dropped silently, so chapters are 1-based and 0
            // is never written here.
            if (bookId.isBlank() || currentChapter < 1) return
            try {
                val bookReadProgressDBBeanDao = GreenDaoManager.getInstance().bookReadProgressDBBeanDao
                val dbBean = BookReadProgressDBBean()
                dbBean.bookId = bookId
                dbBean.currentChapter = currentChapter
                dbBean.beginPosition = beginPosition
                dbBean.endPosition = endPosition
                dbBean.userId = UserInfoManager.userId
                dbBean.chapterSize = chapterSize
                //是否需要存储阅读记录
                val list = bookReadProgressDBBeanDao.queryBuilder()
                    .where(BookReadProgressDBBeanDao.Properties.BookId.eq(bookId))
                    .where(BookReadProgressDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                if (list.size == 0) {
                    bookReadProgressDBBeanDao.insert(dbBean)
                } else {
                    // Copying the stored id makes update overwrite every column of the existing
                    // row, chapterSize included, instead of adding a second row for the same book
                    // and user.
                    dbBean.id = list[0].id
                    bookReadProgressDBBeanDao.update(dbBean)
                }
            } catch (e: Exception) {
                LogUtil.log("保存阅读记录异常")
                e.printStackTrace()
            }
        }

        /**
         * 获取阅读进度
         * @return 当前章节,起始位置,结束位置
         */
        @JvmStatic
        fun getReadProgress(bookId: String): IntArray {
            // Defaults are chapter 1 with positions 0 and 0, returned for a blank id or when
            // nothing is stored. Index 0 holds the chapter, 1 the begin position and 2 the end
            // position.
            val progress = intArrayOf(1, 0, 0)
            if (bookId.isBlank()) {
                return progress
            }
            val bookReadProgressDao = GreenDaoManager.getInstance().bookReadProgressDBBeanDao
            val list = bookReadProgressDao.queryBuilder()
                .where(BookReadProgressDBBeanDao.Properties.BookId.eq(bookId))
                .where(BookReadProgressDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                .list()
            if (list.size > 0) {
                val progressResult = list[0]
                // A stored chapter below 1 is raised to 1 on the loaded object only; nothing is
                // written back.
                if (progressResult.currentChapter < 1) progressResult.currentChapter = 1
                progress[0] = progressResult.currentChapter
                progress[1] = progressResult.beginPosition
                progress[2] = progressResult.endPosition
            }
            return progress
        }


        @JvmStatic
        fun getReadProgressListByIdList(ids: List<String>): List<BookReadProgressDBBean> {
            if (ids.size == 0) return ArrayList()
            val queryBuilder = GreenDaoManager.getInstance().bookReadProgressDBBeanDao.queryBuilder()
            //按传入ID的顺序排序
            queryBuilder.where(BookReadProgressDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                .where(getIdsInOrderCondition(BookShelfDBBeanDao.Properties.BookId.columnName, ids))
            val dbList = queryBuilder.list()
            // A size match means every id has a row; otherwise the result is rebuilt in ids order.
            if (dbList.size == ids.size) return dbList
            val freshList = mutableListOf<BookReadProgressDBBean>()
            for (i in ids.indices) {
                val bookId = ids[i]
                var dbBean = getBookReadProgressById(dbList, bookId)
                if (dbBean == null) {
                    dbBean = BookReadProgressDBBean()
                    dbBean.bookId = bookId
                    dbBean.userId = UserInfoManager.userId
                    // Placeholders use chapter 0 to mark that no progress is saved, unlike
                    // getReadProgress, which reports 1. They are not inserted into the table.
                    dbBean.currentChapter = 0
                }
                freshList.add(dbBean)
            }
            return freshList
        }

        @JvmStatic
        private fun getIdsInOrderCondition(columnName: String, ids: List<String>): WhereCondition {
            val placeholders = ids.joinToString(",") { "?" }
            // Same shape as in BookDetailDaoManager: ids are bound twice, once for the IN list and
            // once for the CASE ranks 0 to ids.size - 1.
            val whenCase = ids.indices.joinToString(" ") { "when ? then $it" }
            val args = ArrayList<Any>(ids.size * 2)
            args.addAll(ids)
            args.addAll(ids)
            return WhereCondition.StringCondition(
                "$columnName in ($placeholders) order by case $columnName $whenCase end",
                *args.toTypedArray()
            )
        }

        @JvmStatic
        private fun getBookReadProgressById(dbList: List<BookReadProgressDBBean>, bookId: String): BookReadProgressDBBean? {
            for (i in dbList.indices) {
                val dbBean = dbList[i]
                if (dbBean.bookId == bookId) {
                    return dbBean
                }
            }
            return null
        }
    }

}

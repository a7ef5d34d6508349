/*
 * Copies book details from BookDetailBean into the local BookDetailDBBean table and reads them
 * back for a list of ids. Lookups return rows in the order the ids were passed. Any id missing
 * from the table gets a bare row that holds only its bookId, so callers can match results to ids
 * by position.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.bean.book.BookDetailBean
import com.selberen.library_common.util.LogUtil
import com.selberen.library_database_douyue.bean.BookDetailDBBean
import com.selberen.library_database_douyue.greendao.BookDetailDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager
import org.greenrobot.greendao.query.WhereCondition
import java.util.ArrayList

class BookDetailDaoManager {

    companion object {
        @JvmStatic
        fun addBookDetail(bookDetail: BookDetailBean) {
            // Field mapping runs outside the try, so only a failure of the write itself is caught
            // and logged.
            val dao = GreenDaoManager.getInstance().bookDetailDBBeanDao
            val dbBean = BookDetailDBBean()
            dbBean.bookId = bookDetail.id
            dbBean.name = bookDetail.bookName
            dbBean.thumb = bookDetail.thumb
            dbBean.author = bookDetail.author
            dbBean.catalog = bookDetail.catalog
            dbBean.chapterCount = bookDetail.chapterCount
            dbBean.textCount = bookDetail.textCount
            dbBean.update = bookDetail.update
            dbBean.desc = bookDetail.desc
            dbBean.status = bookDetail.status
            dbBean.isVip = bookDetail.isVip
            dbBean.channelId = bookDetail.channelId
            dbBean.cid = bookDetail.cid
            try {
                // insertOrReplace overwrites a row that conflicts on the table's key instead of
                // failing.
                dao.insertOrReplace(dbBean)
            } catch (e: Exception) {
                LogUtil.log("保存书籍详情异常")
                e.printStackTrace()
            }
        }

        /**
         * @param ids 书籍ID列表
         */
        @JvmStatic
        fun getBookdetailListByIdList(ids: List<String>): List<BookDetailDBBean> {
            if (ids.size == 0) return ArrayList()
            val queryBuilder = GreenDaoManager.getInstance().bookDetailDBBeanDao.queryBuilder()
            //按传入ID的顺序排序
            queryBuilder.where(getIdsInOrderCondition(BookDetailDBBeanDao.Properties.BookId.columnName, ids))
            val dbList = queryBuilder.list()
            // Equal sizes mean every id was found, so the database order, which already follows
            // ids, is returned as is. Otherwise the list is rebuilt position by position.
            if (dbList.size == ids.size) return dbList
            val freshList = mutableListOf<BookDetailDBBean>()
            for (i in ids.indices) {
                val bookId = ids[i]
                var dbBean = getBookDetailById(dbList, bookId)
                if (dbBean == null) {
                    dbBean = BookDetailDBBean()
                    dbBean.bookId = bookId
                }
                freshList.add(dbBean)
            }
            return freshList
        }

        @JvmStatic
        private fun getIdsInOrderCondition(columnName: String, ids: List<String>): WhereCondition {
            // For ids [a, b] this builds "col in (?,?) order by case col when ? then 0 when ? then
            // 1 end" with args [a, b, a, b]. The first copy of ids fills the IN list and the
            // second fills the WHEN branches, so each row sorts by its id's index. The sort clause
            // is carried inside the condition text, so it only works as the final where condition.
            val placeholders = ids.joinToString(",") { "?" }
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
        private fun getBookDetailById(dbList: List<BookDetailDBBean>, bookId: String): BookDetailDBBean? {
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

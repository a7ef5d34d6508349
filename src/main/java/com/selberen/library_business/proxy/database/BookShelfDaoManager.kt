/*
 * Tracks which book ids are on the current user's shelf, one row per bookId and userId pair.
 * UserInfoManager.userId is read on every call, so each query and delete applies to whoever is
 * signed in when it runs. Adding checks for an existing pair before inserting. Single and batch
 * removal delete by condition without loading entities, and listing returns every row for the
 * user. A blank id or an empty id list returns before the database is touched. Adding, listing and
 * batch removal catch exceptions; removal and the membership check let them reach the caller.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.helper.DaoManagerHelper
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_database_douyue.bean.BookShelfDBBean
import com.selberen.library_database_douyue.greendao.BookShelfDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager
import org.greenrobot.greendao.query.WhereCondition

class BookShelfDaoManager {

    companion object {
        
        @JvmStatic
        fun addToBookShelf(bookId: String): Boolean {
            if (bookId.isBlank()) {
                return false
            }
            try {
                val dao = GreenDaoManager.getInstance().bookShelfDBBeanDao
                val bean = BookShelfDBBean()
                bean.bookId = bookId
                bean.userId = UserInfoManager.userId
                val queryBuilder = dao.queryBuilder()
                queryBuilder.where(BookShelfDBBeanDao.Properties.BookId.eq(bookId))
                    .where(BookShelfDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                val list = queryBuilder.list()
                // The existence check keeps pairs unique on this path: calling twice with the same
                // id inserts only once.
                if (list.size == 0) {
                    dao.insert(bean)
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        @JvmStatic
        fun removeFromBookShelf(bookId: String){
            if (bookId.isBlank()) {
                return
            }
            val dao = GreenDaoManager.getInstance().bookShelfDBBeanDao
            val bean = BookShelfDBBean()
            bean.bookId = bookId
            bean.userId = UserInfoManager.userId
            val queryBuilder = dao.queryBuilder()
            queryBuilder.where(BookShelfDBBeanDao.Properties.BookId.eq(bookId))
                .where(BookShelfDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
            // Every row matching the pair is deleted directly in SQL. Entities already loaded stay
            // attached to the DAO's identity scope.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities()
        }

        @JvmStatic
        fun isInBookShelf(bookId: String): Boolean {
            if (bookId.isBlank()) {
                return false
            }
            val dao = GreenDaoManager.getInstance().bookShelfDBBeanDao
            val queryBuilder = dao.queryBuilder()
            queryBuilder.where(BookShelfDBBeanDao.Properties.BookId.eq(bookId))
                .where(BookShelfDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
            // Matching rows are loaded only to test whether any exist.
            return queryBuilder.list().size > 0
        }

        @JvmStatic
        fun getBookShelfList(): MutableList<BookShelfDBBean> {
            return try {
                val dao = GreenDaoManager.getInstance().bookShelfDBBeanDao
                val queryBuilder = dao.queryBuilder()
                queryBuilder.where(BookShelfDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                queryBuilder.list()
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf()
            }
        }

        @JvmStatic
        fun delBookShelfByIds(ids: List<String>) {
            // Returning here avoids building an in-clause with no ids.
            if (ids.size == 0) {
                return
            }
            try {
                val dao = GreenDaoManager.getInstance().bookShelfDBBeanDao
                val queryBuilder = dao.queryBuilder()
                // The column name and the string from DaoManagerHelper.getRangeStringByIds are
                // spliced straight into raw SQL after "in". That string must form a valid SQL
                // list, or the delete throws and is caught below.
                queryBuilder.where(BookShelfDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .where(
                        WhereCondition.StringCondition(
                            "${BookShelfDBBeanDao.Properties.BookId.columnName} in ${
                                DaoManagerHelper.getRangeStringByIds(
                                    ids
                                )
                            }"
                        )
                    )
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}

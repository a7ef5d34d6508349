/*
 * Remembers a last-read book per user. saveLastReadBook writes a row with insertOrReplace.
 * getLastReadBookId returns the bookId of the first row found for the current user, or an empty
 * string when there is none.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_database_douyue.bean.BookLastReadDBBean
import com.selberen.library_database_douyue.greendao.BookLastReadDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager

class BookLastReadDaoManager {


    companion object {
        @JvmStatic
        fun saveLastReadBook(bookId: String) {
            val bookLastReadDBBeanDao = GreenDaoManager.getInstance().bookLastReadDBBeanDao
            val bookLastReadDBBean = BookLastReadDBBean()
            bookLastReadDBBean.bookId = bookId
            bookLastReadDBBean.userId = UserInfoManager.userId
            // Whether this replaces the user's previous row or adds another depends on the table's
            // key; getLastReadBookId reads only the first match.
            bookLastReadDBBeanDao.insertOrReplace(bookLastReadDBBean)
        }

        @JvmStatic
        fun getLastReadBookId(): String {
            val bookLastReadDBBeanDao = GreenDaoManager.getInstance().bookLastReadDBBeanDao
            val lastBookBeanList = bookLastReadDBBeanDao.queryBuilder()
                .where(BookLastReadDBBeanDao.Properties.UserId.eq(UserInfoManager.userId)).list()
            return if (lastBookBeanList.size > 0) lastBookBeanList[0].bookId else ""
        }
    }

}

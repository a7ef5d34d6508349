/*
 * Records which books the current user has cached and answers whether a cache is present or
 * complete. A database row per book and user marks a download. hasBookAllDownload combines that
 * row with a count of chapter .txt files in the book's folder from BookFileUtil.
 * delBookDownloadByIds works only on rows and does not touch files.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_business.util.BookFileUtil
import com.selberen.library_common.util.LogUtil
import com.selberen.library_database_douyue.bean.BookDownloadDBBean
import com.selberen.library_database_douyue.greendao.BookDownloadDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager
import java.io.File

/**
 * Describe: 书籍下载表管理类
 */
class BookDownloadDaoManager {

    companion object {
        /**
         * 保存缓存书籍表
         */
        @JvmStatic
        fun addBookDownload(bookId: String) {
            try {
                val bookDownloadDBBeanDao = GreenDaoManager.getInstance().bookDownloadDBBeanDao
                val downloadDBBean = BookDownloadDBBean()
                downloadDBBean.bookId = bookId
                downloadDBBean.userId = UserInfoManager.userId
                val list = bookDownloadDBBeanDao.queryBuilder()
                    .where(BookDownloadDBBeanDao.Properties.BookId.eq(bookId))
                    .where(BookDownloadDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                // A new row is inserted only when none exists for this book and user, so repeated
                // calls for the same pair leave one row.
                if (list.size == 0) {
                    bookDownloadDBBeanDao.insert(downloadDBBean)
                } else {
                    bookDownloadDBBeanDao.update(list[0])
                }
            } catch (e: Exception) {
                LogUtil.log("保存缓存书籍异常")
                e.printStackTrace()
            }
        }

        /**
         * 是否缓存成功
         */
        @JvmStatic
        fun hasBookDownloaded(bookId: String): Boolean {
            // Any exception is printed and reported as not downloaded, so callers cannot tell a
            // failure from a missing row.
            try {
                val bookDownloadDBBeanDao = GreenDaoManager.getInstance().bookDownloadDBBeanDao
                val queryBuilder = bookDownloadDBBeanDao.queryBuilder()
                val list = queryBuilder
                    .where(BookDownloadDBBeanDao.Properties.BookId.eq(bookId))
                    .where(BookDownloadDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                return if (list.size > 0) {
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }


        /**
         * 已缓存完整
         */
        @JvmStatic
        fun hasBookAllDownload(bookId: String, chapterCount: Int): Boolean {
            // The database row is checked first, so chapter files on disk without it still give
            // false.
            if (!hasBookDownloaded(bookId)) return false
            val bookDir = BookFileUtil.getBookFile(bookId)
            var files: Array<File>? = null
            // A missing folder, or a plain file at that path, leaves files null and the count at
            // 0.
            if (bookDir.exists() && bookDir.isDirectory) {
                files = bookDir.listFiles()
            }
            var fileCount = 0
            if (files != null) {
                for (file in files) {
                    val fileName = file.name
                    if (fileName.endsWith(".txt")) {
                        fileCount++
                    }
                }
            }
            // Only the count is compared, not which chapters are present. Ten .txt files against
            // chapterCount 10 gives true and nine gives false. A chapterCount of 0 or less gives
            // true whenever the row exists.
            if (fileCount >= chapterCount) return true
            return false
        }

        @JvmStatic
        fun delBookDownloadByIds(ids: List<String>) {
            if (ids.size == 0) {
                return
            }
            try {
                val queryBuilder = GreenDaoManager.getInstance().bookDownloadDBBeanDao.queryBuilder()
                queryBuilder.where(BookDownloadDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .where(BookDownloadDBBeanDao.Properties.BookId.`in`(ids))
                // Deletes the current user's rows for the given ids in one statement, without
                // detaching already loaded entities from the DAO's identity scope.
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}

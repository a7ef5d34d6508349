/*
 * Owns one greenDAO session on the douyue.db file and exposes each table's DAO through it. init()
 * builds the instance from the application context and opens the database writable at once.
 * getInstance() hands that instance out and throws until init() has run. Every DAO getter reads
 * from the same session.
 */
package com.selberen.library_database_douyue.manager

import android.content.Context

import com.selberen.library_database_douyue.greendao.DaoMaster
import com.selberen.library_database_douyue.greendao.DaoSession

/**
 * The app's database (greenDAO) and the DAO of each table.
 */
class GreenDaoManager private constructor(context: Context) {

    /**
     * DevOpenHelper drops and recreates all tables when the schema version rises, so an upgrade
     * loses the stored rows.
     */
    private val daoSession: DaoSession =
        DaoMaster(DaoMaster.DevOpenHelper(context, DB_NAME).writableDb).newSession()

    /**
     * These are getters rather than stored fields: each read returns the session's DAO for that
     * table.
     */
    val bookBrowseHistoryDao get() = daoSession.bookBrowseHistoryBeanDao
    val bookDetailDBBeanDao get() = daoSession.bookDetailDBBeanDao
    val bookDownloadDBBeanDao get() = daoSession.bookDownloadDBBeanDao
    val bookLastReadDBBeanDao get() = daoSession.bookLastReadDBBeanDao
    val bookReadProgressDBBeanDao get() = daoSession.bookReadProgressDBBeanDao
    val bookSearchHistoryDao get() = daoSession.bookSearchHistoryBeanDao
    val bookShelfDBBeanDao get() = daoSession.bookShelfDBBeanDao
    val bookTodayCommentWriteCountDBBeanDao get() = daoSession.bookTodayCommentWriteCountDBBeanDao
    val bookTodayReadChapterCountDBBeanDao get() = daoSession.bookTodayReadChapterCountDBBeanDao
    val bookTodayReadTimeDBBeanDao get() = daoSession.bookTodayReadTimeDBBeanDao
    val todayObtainGoldCountDao get() = daoSession.todayObtainGoldCountDBBeanDao
    val todayWatchRewardAdvertCountDao get() = daoSession.todayWatchRewardAdvertCountDBBeanDao

    companion object {
        const val DB_NAME = "douyue.db"

        /**
         * Replaced on every init() call; a second call opens a new session and drops the reference
         * to the old one.
         */
        private var instance: GreenDaoManager? = null

        @JvmStatic
        fun init(context: Context) {
            // The application context keeps the open helper from holding on to an Activity.
            instance = GreenDaoManager(context.applicationContext)
        }

        /**
         * Throws before init().
         */
        @JvmStatic
        fun getInstance(): GreenDaoManager = instance!!
    }
}

/*
 * Entry point of the database module. init must run once, with the Application, before any
 * GreenDaoManager.getInstance() call.
 */
package com.selberen.library_database_douyue

import android.app.Application

import com.selberen.library_database_douyue.manager.GreenDaoManager

class LibraryDatabaseDouyueApplication {
    companion object {
        /**
         * Opens the database.
         */
        @JvmStatic
        fun init(application: Application) {
            GreenDaoManager.init(application)
        }
    }
}

/*
 * Holds the application context for the common library; init must run before anything reads
 * context.
 */
package com.selberen.library_common

import android.app.Application
import android.content.Context

class LibraryCommon {

    companion object {

        /**
         * Reading context before init() throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var context: Context
            /**
             * Only init can assign it.
             */
            private set

        @JvmStatic
        fun init(application: Application) {
            context = application
        }
    }
}

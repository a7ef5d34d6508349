package com.selberen.library_common

import android.app.Application
import android.content.Context

class LibraryCommon {

    companion object {

        /**
         * Reading context before init() throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        @get:JvmName("contextProperty")
        lateinit var context: Context
            private set

        @JvmStatic
        fun getContext(): Context {
            return context
        }

        @JvmStatic
        fun init(application: Application) {
            context = application
        }
    }
}

package com.selberen.novel

import android.app.Application

import com.selberen.library_business.LibraryBusinessApplication

/**
 * The app: sets up the libraries and the modules when it starts.
 */
class NovelApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        LibraryBusinessApplication.init(this)
    }
}

package com.selberen.library_base.interfaces

import androidx.lifecycle.LifecycleObserver

/**
 * A page added as an observer of its own lifecycle: it comes to the foreground on ON_START and
 * goes to the background on ON_STOP.
 */
interface IAppLifecycle : LifecycleObserver {
    fun onAppForeGround() {}

    fun onAppBackGround() {}
}

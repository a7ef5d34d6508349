/*
 * Ends the app's own process by killing its pid, then calling System.exit(0).
 */
package com.selberen.library_common.util

import android.os.Process

class ProcessUtil {
    companion object {
        /**
         * Ends the whole process.
         */
        @JvmStatic
        fun exitProcess() {
            Process.killProcess(Process.myPid())
            System.exit(0)
        }
    }
}

/*
 * Writes debug lines under one tag. All arguments are joined by spaces into one Log.d call, and
 * arrays are printed by their contents.
 */
package com.selberen.library_common.util

import android.util.Log

class LogUtil {
    companion object {
        const val TAG = "LogUtil"

        @JvmStatic
        fun log(vararg msg: Any?) {
            Log.d(TAG, msg.joinToString(" ") { if (it is Array<*>) it.contentToString() else it.toString() })
        }
    }
}

fun log(vararg msg: Any?) = LogUtil.log(*msg)

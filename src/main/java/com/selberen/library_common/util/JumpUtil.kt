/*
 * Starts a screen from any context. One entry opens it on top of the current task, the other opens
 * it as the only screen of a fresh task.
 */
package com.selberen.library_common.util

import android.app.Activity
import android.content.Context
import android.content.Intent

class JumpUtil {
    companion object {
        @JvmStatic
        fun toActivity(context: Context, cls: Class<*>) {
            val intent = Intent(context, cls)
            // The platform requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, such as the application or a service.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Opens the screen as the only one in a new task.
         */
        @JvmStatic
        fun toActivityAndClearAll(context: Context, cls: Class<*>) {
            val intent = Intent(context, cls)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows long toasts on the main thread when called from any thread, and drops a repeat of the same
 * text that comes within TOAST_INTERVAL milliseconds of the last accepted toast.
 */
package com.selberen.library_common.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.selberen.library_common.LibraryCommon

class ToastUtil {
    companion object {
        /**
         * Shared by all calls: the text and time of the last accepted toast, updated on the
         * calling thread before the post.
         */
        private var lastToastTime = 0L;
        private var lastToast = "";
        const val TOAST_INTERVAL = 3000;

        @JvmStatic
        fun show(msg: Any?, gravity: Int? = null) {
            if (msg == null) return

            // Only identical text is suppressed. Different text shows at once and becomes the new
            // reference, so A, B, A within 3 s shows all three.
            if (lastToast.equals(msg.toString()) && System.currentTimeMillis() - lastToastTime < TOAST_INTERVAL) {
                return;
            }

            lastToast = msg.toString();
            lastToastTime = System.currentTimeMillis();

            Handler(Looper.getMainLooper()).post {
                val toast = when (msg) {
                    is String -> {
                        Toast.makeText(LibraryCommon.context, msg, Toast.LENGTH_LONG)
                    }
                    else -> {
                        Toast.makeText(LibraryCommon.context, msg.toString(), Toast.LENGTH_LONG)
                    }
                }
                // Gravity is applied with zero offsets; null keeps the toast's default position.
                gravity?.let {
                    toast.setGravity(it, 0, 0)
                }
                toast.show()
            }
        }
    }
}

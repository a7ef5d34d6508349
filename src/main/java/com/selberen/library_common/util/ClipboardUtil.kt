/*
 * Copies a string to the system clipboard as a plain-text clip with a null label, which replaces
 * the current clip.
 */
package com.selberen.library_common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardUtil {
    companion object {
        @JvmStatic
        fun copyText(context: Context, text: String) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText(null, text))
        }
    }
}

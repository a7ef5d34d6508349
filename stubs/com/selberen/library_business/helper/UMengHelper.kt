// Stand-in for UMeng analytics (an outside service, not rebuilt): an event is only logged.
package com.selberen.library_business.helper

import android.content.Context

import com.selberen.library_common.util.LogUtil

class UMengHelper {
    companion object {
        @JvmStatic
        fun onUMEvent(context: Context, eventId: String) {
            LogUtil.log("UMeng event", eventId)
        }
    }
}

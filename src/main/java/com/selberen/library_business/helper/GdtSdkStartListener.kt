/*
 * Relays GDT SDK start results to the app callback; a failure becomes code -1 with the exception
 * message, or an empty string when there is none.
 */
package com.selberen.library_business.helper

import com.qq.e.comm.managers.GDTAdSdk

class GdtSdkStartListener(private val callback: AdvertHelper.GDTAdSdkOnStartListener) : GDTAdSdk.OnStartListener {

    override fun onStartSuccess() {
        callback.onSuccess()
    }

    override fun onStartFailed(e: Exception) {
        callback.onError(-1, e.message ?: "")
    }
}

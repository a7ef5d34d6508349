package com.selberen.novel

import android.os.Looper

import com.selberen.library_business.config.NetworkConfig
import com.selberen.stub.server.ServerStandIn

import org.robolectric.Shadows.shadowOf

/**
 * One server stand-in for the tests and the start command (the API clients keep the address they
 * were made with), started by the first one that needs it.
 */
object TestServer {
    val server: ServerStandIn by lazy { ServerStandIn().also { NetworkConfig.BASE_URL = it.url() } }
}

/** Runs the main looper until done, for up to ten seconds (the server answers on other threads). */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

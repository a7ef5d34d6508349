package com.selberen.novel

import com.selberen.library_business.config.NetworkConfig
import com.selberen.stub.server.ServerStandIn

/**
 * One server stand-in for the tests and the start command (the API clients keep the address they
 * were made with), started by the first one that needs it.
 */
object TestServer {
    val server: ServerStandIn by lazy { ServerStandIn().also { NetworkConfig.BASE_URL = it.url() } }
}

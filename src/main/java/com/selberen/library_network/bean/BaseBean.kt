package com.selberen.library_network.bean

/**
 * What every answer of the server carries: code (200 is success) and msg.
 */
open class BaseBean {
    var code: Int = 0
    var msg: String = ""
}

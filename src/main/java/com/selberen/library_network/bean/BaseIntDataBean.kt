/*
 * A server answer whose data is a single integer, beside the code and msg that BaseBean carries.
 */
package com.selberen.library_network.bean

class BaseIntDataBean : BaseBean() {
    var data: Int = 0
}

/*
 * Wraps one required Data payload, which declares no properties, in a BaseBean subclass.
 */
package com.selberen.module_mine.bean

import com.selberen.library_network.bean.BaseBean

data class UpLoadFileDataBean(val data: Data) : BaseBean() {
    class Data
}

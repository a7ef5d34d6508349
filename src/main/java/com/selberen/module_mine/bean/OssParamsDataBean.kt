/*
 * Wraps one required, non-null Data payload in a BaseBean subclass.
 */
package com.selberen.module_mine.bean

import com.selberen.library_network.bean.BaseBean

data class OssParamsDataBean(val data: Data) : BaseBean() {
    /**
     * Data declares no properties, so it holds no values.
     */
    class Data
}

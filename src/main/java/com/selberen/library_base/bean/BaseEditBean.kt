/*
 * Base for list items that record whether they are selected.
 */
package com.selberen.library_base.bean

open class BaseEditBean {
    var isSelect: Boolean = false
}

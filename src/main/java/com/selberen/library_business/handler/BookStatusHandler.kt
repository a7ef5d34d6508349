/*
 * Maps a numeric book status to a display label: codes 1 to 4 each get their own label, and any
 * other value gets a fallback.
 */
package com.selberen.library_business.handler

class BookStatusHandler {
    companion object {

        @JvmStatic
        fun handle(status : Int) : String{
            return when (status) {
                1 -> "连载"
                2 -> "完结"
                3 -> "断更一周"
                4 -> "断更一年"
                else -> "未知"
            }
        }
    }
}

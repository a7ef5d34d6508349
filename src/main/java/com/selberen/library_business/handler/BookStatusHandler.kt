package com.selberen.library_business.handler

class BookStatusHandler {
    companion object {

        @JvmStatic
        fun handle(status : Int) : String{
            return when (status) {
                1 -> return "连载"
                2 -> return "完结"
                3 -> return "断更一周"
                4 -> return "断更一年"
                else -> "未知"
            }
        }
    }
}

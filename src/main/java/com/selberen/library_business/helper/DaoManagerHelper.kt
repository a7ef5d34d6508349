/*
 * Builds SQL fragments from id lists: a parenthesised quoted list for IN filters and a when-then
 * body that maps each id to its list index.
 */
package com.selberen.library_business.helper

/**
 * desc   : Dao管理辅助类
 */
class DaoManagerHelper {
    companion object {
        @JvmStatic
        fun <T> getRangeStringByIds(ids: List<T>): String {
            val stringBuilder = StringBuilder().append("(")
            for (index in ids.indices) {
                // Inner double quotes are doubled; ids [1, 2] give ("1","2"), and an empty list
                // gives ().
                stringBuilder.append("\"").append("${ids[index]}".replace("\"", "\"\"")).append("\"")
                if (index < ids.size - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.append(")")
            return stringBuilder.toString()
        }

        @JvmStatic
        fun <T> getWhenCaseStringByIds(ids: List<T>): String {
            val stringBuilder = StringBuilder().append(" ")
            for (index in ids.indices) {
                // Ids [7, 9] give when "7" then 0 when "9" then 1, with no case or end keywords.
                stringBuilder.append(" when \"").append("${ids[index]}".replace("\"", "\"\"")).append("\" then ").append(index)
            }
            stringBuilder.append(" ")
            return stringBuilder.toString()
        }
    }
}

/*
 * Models the suggest response as a status with message and code, plus the query, language, type
 * and matching entries.
 */
package com.selberen.module_bookreader.bean

data class QueryWordBean(
    val result: QueryWordBeanResult,
    val data: QueryWordBeanData
){
    data class QueryWordBeanResult(
        val msg: String,
        val code: Int
    )
    data class QueryWordBeanData(
        val entries: List<QueryWordEntry>,
        val query: String,
        val language: String,
        val type: String
    ){
        /**
         * One suggested entry with its explanation.
         */
        data class QueryWordEntry(
            val explain: String,
            val entry: String
        )

    }
}

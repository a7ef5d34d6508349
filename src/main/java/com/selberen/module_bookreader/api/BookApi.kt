/*
 * Declares a Retrofit call that posts a word as a form-encoded query and emits the parsed
 * QueryWordBean.
 */
package com.selberen.module_bookreader.api

import com.selberen.module_bookreader.bean.QueryWordBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BookApi {

    @FormUrlEncoded
    @POST("suggest")
    fun queryWord(
        @Field("q") word: String,
        @Field("num") num:Int=1,
        @Field("doctype")docType:String = "json",
    ): Observable<QueryWordBean>



}

/*
 * Declares the home page's Retrofit endpoints. It lazily builds one shared client for them against
 * NetworkConfig.BASE_URL with MyInterceptorConfig. Calls return Observables that reach the network
 * only once subscribed.
 */
package com.selberen.module_home.api

import com.selberen.library_business.api.MyInterceptorConfig
import com.selberen.library_business.bean.book.BookListBean
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApiService {
    /** Three of the editor's picks; each batch number gives the next three. */
    @GET("/api/getEditorRecommend")
    fun getEditorRecommend(@Query("batch") batch: Int): Observable<BookListBean>

    /**
     * pageNum and pageSize go in as query parameters, so (2, 5) asks for the second page of five.
     */
    @GET("/api/getNewBookList")
    fun getNewBookList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BookListBean>

    @GET("/api/getHotBookList")
    fun getHotBookList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BookListBean>
}

object HomeApiManager {
    val api: HomeApiService by lazy {
        RetrofitClient.createApi(NetworkConfig.BASE_URL, HomeApiService::class.java, MyInterceptorConfig)
    }
}

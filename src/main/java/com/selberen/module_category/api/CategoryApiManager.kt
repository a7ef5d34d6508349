/*
 * Declares the category page's Retrofit endpoints and exposes one shared client for them. Each
 * call returns an RxJava Observable, so no request goes out until it is subscribed. The lazy api
 * property builds the client on first access, against NetworkConfig.BASE_URL with
 * MyInterceptorConfig, and reuses it afterwards.
 */
package com.selberen.module_category.api

import com.selberen.library_business.api.MyInterceptorConfig
import com.selberen.library_business.bean.book.BookListBean
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient
import com.selberen.module_category.bean.CategoryChannelListBean
import com.selberen.module_category.bean.CategoryChannelSubListBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryApiService {
    @GET("/api/getChannelList")
    fun getChannelList(): Observable<CategoryChannelListBean>

    /**
     * channelId fills the {channelId} path segment, so 7 requests /api/getChannelSubList/7.
     */
    @GET("/api/getChannelSubList/{channelId}")
    fun getCategoryChannelSubList(@Path("channelId") channelId: Int): Observable<CategoryChannelSubListBean>

    /** A channel's books, best first, a page at a time from page 1. */
    @GET("/api/getChannelSubEndBookList/{channelId}")
    fun getCategoryChannelSubEndBookList(@Path("channelId") channelId: Int, @Query("pageNum") currentPage: Int): Observable<BookListBean>

    /** A sub-category's books, a page at a time from page 1. */
    @GET("/api/getChannelSubBookList/{channelSubId}")
    fun getCategoryChannelSubBookList(@Path("channelSubId") channelSubId: Int, @Query("pageNum") currentPage: Int): Observable<BookListBean>
}

object CategoryApiManager {
    /**
     * Kotlin's lazy is synchronized by default, so callers racing on first use still share one
     * instance.
     */
    val api: CategoryApiService by lazy {
        RetrofitClient.createApi(NetworkConfig.BASE_URL, CategoryApiService::class.java, MyInterceptorConfig)
    }
}

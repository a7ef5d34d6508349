/*
 * Declares the Retrofit endpoints for system configuration, banners, bookshelf changes, client IP,
 * user info and chapter catalogs. Each method returns an RxJava Observable of the response bean,
 * and ApiTimeout60 builds the working implementation.
 */
package com.selberen.library_business.api

import com.selberen.library_business.bean.banner.BannerBean
import com.selberen.library_business.bean.book.BookChapterCatalogBean
import com.selberen.library_business.bean.configuration.SystemConfigurationBean
import com.selberen.library_business.bean.user.UserInfoBean
import com.selberen.library_network.bean.BaseBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    /**
     * The leading slash makes Retrofit resolve the path against the host root of the base URL,
     * dropping any path segment the base URL carries.
     */
    @GET("/api/getSystemControl")
    fun getSystemConfiguration(): Observable<SystemConfigurationBean>

    /**
     * The Int argument fills {type}; for example, getBanner(2) requests /api/getCarousel/2.
     */
    @GET("/api/getCarousel/{type}")
    fun getBanner(@Path("type") type: Int): Observable<BannerBean>

    /**
     * The body is sent as given, so the caller builds the RequestBody and its media type.
     */
    @POST("/api/token/addBookshelf")
    fun addToBookShelf(@Body body: RequestBody): Observable<BaseBean>

    @POST("/api/token/delUserBookshelf")
    fun delBookShelf(@Body body: RequestBody): Observable<BaseBean>

    @GET("/api/token/updateClientIp")
    fun updateClientIp(): Observable<BaseBean>

    @GET("/api/token/getUserInfoByToken")
    fun getUserInfo(): Observable<UserInfoBean>

    //根据书籍id获取章节目录
    @GET("/api/getChapterByBookid/{bookId}")
    fun getBookChapterCatalog(@Path("bookId") bookId: Int): Observable<BookChapterCatalogBean>

}

/*
 * Declares the book detail, comment page and comment post calls. The service is built once, on
 * first use, against the shared base URL with the app's interceptor configuration.
 */
package com.selberen.module_task.api

import com.selberen.library_business.api.MyInterceptorConfig
import com.selberen.library_business.bean.book.BookCommentNetBean
import com.selberen.library_business.bean.book.BookDetailNetBean
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient
import com.selberen.library_network.bean.BaseBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookDetailApiService {
    @GET("/api/getBookDetail/{bookId}")
    fun getBookDetail(@Path("bookId") bookId: Int): Observable<BookDetailNetBean>

    /**
     * The book ID goes in the path and the paging values go in the query, for example
     * ?pageNum=1&pageSize=20.
     */
    @GET("/api/getBookComment/{bookId}")
    fun getBookComment(
        @Path("bookId") bookId: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): Observable<BookCommentNetBean>

    /**
     * JSON {bookId, starNumber, content}; the user is the token's.
     */
    @POST("/api/token/addBookComment")
    fun addBookComment(@Body body: RequestBody): Observable<BaseBean>
}

object BookDetailApiManager {
    /**
     * by lazy creates the service on first access and reuses it afterwards; Kotlin's default lazy
     * mode synchronizes that first creation.
     */
    val api: BookDetailApiService by lazy {
        RetrofitClient.createApi(NetworkConfig.BASE_URL, BookDetailApiService::class.java, MyInterceptorConfig)
    }
}

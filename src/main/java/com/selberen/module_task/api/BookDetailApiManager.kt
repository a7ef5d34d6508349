package com.selberen.module_task.api

import com.selberen.library_business.api.ApiTimeout60Callback
import com.selberen.library_business.bean.book.BookDetailNetBean
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface BookDetailApiService {
    @GET("/api/getBookDetail/{bookId}")
    fun getBookDetail(@Path("bookId") bookId: Int): Observable<BookDetailNetBean>
}

object BookDetailApiManager {
    val api: BookDetailApiService by lazy {
        RetrofitClient.createApi(NetworkConfig.BASE_URL, BookDetailApiService::class.java, ApiTimeout60Callback)
    }
}

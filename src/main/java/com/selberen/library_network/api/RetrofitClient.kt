package com.selberen.library_network.api

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Builds a Retrofit service on baseUrl with Gson and RxJava 2; config adds to the OkHttp client
 * (interceptors) before it is built.
 */
object RetrofitClient {

    fun <T> createApi(baseUrl: String, service: Class<T>, config: (OkHttpClient.Builder) -> Unit = {}): T {
        return create(baseUrl, service, OkHttpClient.Builder().also(config))
    }

    /**
     * The same, with the connect, read and write timeouts in seconds.
     */
    fun <T> createApiByTimeout(
        baseUrl: String, service: Class<T>, connect: Long, read: Long, write: Long,
        config: (OkHttpClient.Builder) -> Unit = {}
    ): T {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connect, TimeUnit.SECONDS)
            .readTimeout(read, TimeUnit.SECONDS)
            .writeTimeout(write, TimeUnit.SECONDS)
        return create(baseUrl, service, builder.also(config))
    }

    private fun <T> create(baseUrl: String, service: Class<T>, builder: OkHttpClient.Builder): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }
}

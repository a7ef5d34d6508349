/*
 * Exposes one shared BookReaderApiService, created through RetrofitClient against
 * NetworkConfig.BASE_URL, with MyInterceptor added in the client setup callback.
 */
package com.selberen.module_bookreader.api

import com.selberen.library_business.api.MyInterceptor
import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient

object BookReaderApiManager {

    /**
     * Lazy, so the service is built once, on first access.
     */
    val api:BookReaderApiService by lazy{
        RetrofitClient.createApi(NetworkConfig.BASE_URL,
            BookReaderApiService::class.java){
            //interceptors
            it.addInterceptor(MyInterceptor.getInstance())
        }
    }

}

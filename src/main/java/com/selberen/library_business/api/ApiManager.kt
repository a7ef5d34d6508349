package com.selberen.library_business.api

import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient

object ApiManager {

    /**
     * Built once on first access, with MyInterceptor's headers.
     */
    val api: ApiService by lazy {
        RetrofitClient.createApi(NetworkConfig.BASE_URL, ApiService::class.java, MyInterceptorConfig)
    }
}

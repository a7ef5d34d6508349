/*
 * Acts as a function object that, when invoked, asks RetrofitClient for an ApiService on
 * NetworkConfig.BASE_URL with three 60-second timeouts and MyInterceptorConfig.
 */
package com.selberen.library_business.api

import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_network.api.RetrofitClient

object ApiTimeout60 : () -> ApiService {

    override fun invoke(): ApiService {
        return RetrofitClient.createApiByTimeout(
            NetworkConfig.BASE_URL, ApiService::class.java,
            60L, 60L, 60L,
            MyInterceptorConfig
        )
    }
}

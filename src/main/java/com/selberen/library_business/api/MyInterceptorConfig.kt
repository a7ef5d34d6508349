package com.selberen.library_business.api

import okhttp3.OkHttpClient

/**
 * Adds MyInterceptor to the client of a service.
 */
object MyInterceptorConfig : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(MyInterceptor.getInstance())
    }
}

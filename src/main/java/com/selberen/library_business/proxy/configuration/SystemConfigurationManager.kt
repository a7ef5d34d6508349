/*
 * Fetches the app configuration and unwraps the response envelope into its data.
 */
package com.selberen.library_business.proxy.configuration

import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.bean.configuration.SystemConfigurationResultBean

import io.reactivex.Observable

class SystemConfigurationManager {
    companion object {
        /**
         * The app's configuration from the server (GET /api/getSystemControl).
         */
        @JvmStatic
        fun getSystemConfiguration(): Observable<SystemConfigurationResultBean> {
            // A response with null data makes !! throw inside map, so the subscriber gets it as an
            // error.
            return ApiManager.api.getSystemConfiguration().map { it.data!! }
        }
    }
}

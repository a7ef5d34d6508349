package com.selberen.library_business.config

class NetworkConfig {

    companion object {
        //基础接口，是true的话 就是 正式环境，false是测试环境
        public var IS_RELEASE = true
        /**
         * An address assigned to BASE_URL wins (the server stand-in sets it); without one,
         * IS_RELEASE picks the address.
         */
        private const val BASE_URL_RELEASE = "https://api.reader.example"
        private const val BASE_URL_DEBUG = "http://192.168.1.8:8080"
        //每次读取时按 IS_RELEASE 选择地址
        var BASE_URL: String = ""
            get() = field.ifEmpty { if (IS_RELEASE) BASE_URL_RELEASE else BASE_URL_DEBUG }
    }


}

/*
 * Percent-encodes and decodes text as UTF-8, and returns an empty string for null, empty or
 * failing input.
 */
package com.selberen.library_common.util

import java.net.URLDecoder
import java.net.URLEncoder

class UrlUtil {
    companion object {
        /**
         * 根据字符串获取url编码数据
         * @param text
         * @return
         */
        fun urlEncoded(text: String?): String {
            if (text == null || text == "") return "";
            try {
                // The encoder writes spaces as "+".
                return URLEncoder.encode(String(text.toByteArray(Charsets.UTF_8), Charsets.UTF_8), "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        fun urlDecoded(text: String?): String {
            if (text == null || text == "") return "";
            try {
                // The decoder turns "+" into a space; a malformed escape such as a lone "%"
                // throws, which returns "".
                return URLDecoder.decode(String(text.toByteArray(Charsets.UTF_8), Charsets.UTF_8), "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }
    }
}

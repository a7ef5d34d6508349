/*
 * Routes a URI string to a screen. Web links open in the in-app web view, and custom "douyue"
 * links pick a target by host and a query parameter. "image" links open the image viewer. Input
 * that is blank, has no scheme, or has an unknown scheme or host is silently ignored.
 */
package com.selberen.library_business.handler

import android.net.Uri
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.LibraryCommon

class BookUriHandler {
    companion object {

        /**
         * 跳转uri地址
         */
        @JvmStatic
        fun handle(
            uriStr : String
        ){
            // Blank input returns before parsing.
            if (uriStr.isBlank()) return
            val uri = Uri.parse(uriStr)
            // A string without a scheme, such as a bare path, gives null here and is dropped.
            val scheme = uri.scheme ?: return
            when(scheme){
                "http", "https" -> {
                    BusinessJumpUtil.toWebViewActivity(
                        LibraryCommon.context,
                        uriStr
                    )
                }
                "douyue" -> {
                    val host = uri.host ?: return
                    when(host){
                        /*书籍详情*/
                        "bookdetail" -> {
                            // A missing or blank book_id aborts without navigating.
                            val bookId = uri.getQueryParameter("book_id") ?: return
                            if (bookId.isBlank()) return
                            BusinessJumpUtil.toBookDetail(bookId)
                        }
                        /*自定义h5内部跳转*/
                        "h5" -> {
                            val h5Url = uri.getQueryParameter("url") ?: return
                            if (h5Url.isBlank()) return
                            BusinessJumpUtil.toWebViewActivity(
                                LibraryCommon.context,
                                h5Url
                            )
                        }
                        /*测试h5内部跳转*/
                        "h5_test" -> {
                            // Same url checks as the h5 case, but this opens the test web view.
                            val h5Url = uri.getQueryParameter("url") ?: return
                            if (h5Url.isBlank()) return
                            BusinessJumpUtil.toTQAWebViewActivity(
                                LibraryCommon.context,
                                h5Url
                            )
                        }
                    }
                }
                /*图片查看*/
                "image" ->{
                    val url = uri.getQueryParameter("url") ?: return
                    // Exceptions thrown while opening the viewer are caught and printed, so a bad
                    // url never reaches the caller.
                    try {
                        if (url.isBlank()) return
                        BusinessJumpUtil.toImageActivity(url)
                    }
                    catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

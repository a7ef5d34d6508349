package com.selberen.library_business.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_common.LibraryCommon
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_common.util.JumpUtil
import com.selberen.library_webview.ui.activity.WebViewActivity
import com.selberen.module_bookdetail.ui.activity.detail.BookDetailActivity
import com.selberen.module_bookreader.ui.activity.reader.BookReadActivity
import com.selberen.module_main.ui.activity.h5.tqa.TQAWebViewActivity
import com.selberen.stub.login.LoginActivity

/**
 * Opens the app's screens.
 */
class BusinessJumpUtil {
    companion object {
        /**
         * The sign-in screen.
         */
        @JvmStatic
        fun toLoginActivity(context: Context) {
            JumpUtil.toActivity(context, LoginActivity::class.java)
        }

        /**
         * The book's detail screen.
         */
        @JvmStatic
        fun toBookDetail(bookId: String) {
            start(LibraryCommon.context, BookDetailActivity::class.java, BookDetailActivity.BOOK_ID, bookId)
        }

        /**
         * The reader, at the book's saved position, or at chapter (1-based) when one is given.
         */
        @JvmStatic
        @JvmOverloads
        fun toBookReader(book: BookBean, chapter: Int = 0) {
            val intent = Intent(LibraryCommon.context, BookReadActivity::class.java)
                .putExtra(BookReadActivity.INTENT_BEAN, book)
                .putExtra(BookReadActivity.INTENT_CHAPTER, chapter)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            LibraryCommon.context.startActivity(intent)
        }

        @JvmStatic
        fun toWebViewActivity(context: Context, url: String) {
            toPage(context, WebViewActivity::class.java, url)
        }

        /**
         * A page that asks the app for the login through its "Android" JavaScript object.
         */
        @JvmStatic
        fun toTQAWebViewActivity(context: Context, url: String) {
            toPage(context, TQAWebViewActivity::class.java, url)
        }

        /**
         * The user protocol (type 1) or the privacy policy (type 2), pages of the server.
         */
        @JvmStatic
        fun toUserPrivacyActivity(context: Context, type: Int) {
            val page = if (type == 1) "user_protocol" else "privacy_policy"
            toPage(context, WebViewActivity::class.java, "${NetworkConfig.BASE_URL}h5/$page.html")
        }

        /**
         * The image at url, alone on the screen.
         */
        @JvmStatic
        fun toImageActivity(url: String) {
            toPage(LibraryCommon.context, WebViewActivity::class.java, url)
        }

        private fun toPage(context: Context, cls: Class<*>, url: String) {
            start(context, cls, WebViewActivity.URL, url)
        }

        /**
         * Opens cls with one string extra; from a context that is no activity, in a new task.
         */
        private fun start(context: Context, cls: Class<*>, key: String, value: String) {
            val intent = Intent(context, cls).putExtra(key, value)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

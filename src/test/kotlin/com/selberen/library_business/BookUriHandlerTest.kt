/*
 * Checks that BookUriHandler.handle turns each link form into the right activity start, and that
 * the TQA web page gets the login only when its URL lies under NetworkConfig.BASE_URL. Started
 * intents are read back from Robolectric's shadow application, one for each handle call. The
 * page's JavaScript bridge is called directly, and its reply is read from the shadow WebView's
 * last evaluated script.
 */
package com.selberen.library_business

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView

import com.selberen.library_business.config.NetworkConfig
import com.selberen.library_business.handler.BookUriHandler
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_webview.ui.activity.WebViewActivity
import com.selberen.module_bookdetail.ui.activity.detail.BookDetailActivity
import com.selberen.module_main.ui.activity.h5.tqa.TQAWebViewActivity
import com.selberen.novel.TestServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookUriHandlerTest {

    /** The screen and the extra that a link opens, or null when it opens none. */
    private fun open(link: String): Pair<String, String?>? {
        BookUriHandler.handle(link)
        // nextStartedActivity removes the oldest unread start, so each call takes the intent that
        // its own handle produced; a link that starts nothing gives null.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        // The URL extra is tried first and then BOOK_ID, so web screens report their URL and the
        // detail screen reports its book id.
        return Pair(intent.component!!.className, intent.getStringExtra(WebViewActivity.URL) ?: intent.getStringExtra(BookDetailActivity.BOOK_ID))
    }

    @Test
    fun eachLinkFormOpensItsScreen() {
        val web = WebViewActivity::class.java.name
        assertEquals(Pair(web, "https://reader.example/a"), open("https://reader.example/a"))
        assertEquals(Pair(BookDetailActivity::class.java.name, "1001"), open("douyue://bookdetail?book_id=1001"))
        assertEquals(Pair(web, "https://reader.example/h5"), open("douyue://h5?url=https://reader.example/h5"))
        assertEquals(Pair(TQAWebViewActivity::class.java.name, "https://reader.example/t"), open("douyue://h5_test?url=https://reader.example/t"))
        assertEquals(Pair(web, "https://reader.example/i.png"), open("image://show?url=https://reader.example/i.png"))
        // An unknown host and an empty string both start no activity.
        assertNull(open("douyue://unknown?x=1"))
        assertNull(open(""))
    }

    /** What the test page's script is handed when it asks the app for the login. */
    private fun loginHandedTo(url: String): String? {
        val intent = Intent(RuntimeEnvironment.getApplication(), TQAWebViewActivity::class.java).putExtra(WebViewActivity.URL, url)
        val page = Robolectric.buildActivity(TQAWebViewActivity::class.java, intent).setup().get()
        // The WebView is taken as the first child of the content frame, so this lookup depends on
        // the page putting it there.
        val web = shadowOf(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView)
        (web.getJavascriptInterface("Android") as TQAWebViewActivity.JSObject).getLoginInfo()
        // The reply is read only after the main looper is idled, so any work that getLoginInfo
        // posted there has run.
        shadowOf(Looper.getMainLooper()).idle()
        return web.lastEvaluatedJavascript
    }

    @Test
    fun theTestPageHandsTheLoginOnlyToPagesOfTheAppsServer() {
        // Touching TestServer.server creates the server before the base URL is used.
        TestServer.server
        UserInfoManager.saveLogin("t0k3n")
        assertTrue(loginHandedTo("${NetworkConfig.BASE_URL}h5/user_protocol.html")!!.contains("\"token\":\"t0k3n\""))
        // For a page outside the base URL no script is evaluated at all, so the result is null
        // rather than a reply without the token.
        assertNull(loginHandedTo("https://elsewhere.example/page.html"))
        // The saved login would otherwise stay in UserInfoManager after this test.
        UserInfoManager.clearLogin()
    }
}

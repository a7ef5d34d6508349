package com.selberen.library_business.helper

import com.google.gson.JsonObject
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.event.book.InBookShelfEvent
import com.selberen.library_business.proxy.database.BookShelfDaoManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager

import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * The bookshelf: the local one, and the server's when signed in; InBookShelfEvent tells the
 * screens.
 */
object BookShelfHelper {

    /**
     * Puts a book on the shelf; false when it was there already.
     */
    @JvmStatic
    fun addToShelf(bookId: String): Boolean {
        if (!BookShelfDaoManager.addToBookShelf(bookId)) return false
        if (UserInfoManager.checkLogin()) {
            val body = JsonObject().apply { addProperty("bookId", bookId.toInt()) }
            ApiManager.api.addToBookShelf(body.toString().toRequestBody())
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
        }
        EventBus.getDefault().post(InBookShelfEvent(bookId, true))
        return true
    }

    /**
     * Takes a book off the shelf, the server's too when signed in.
     */
    @JvmStatic
    fun removeFromShelf(bookId: String) {
        BookShelfDaoManager.removeFromBookShelf(bookId)
        if (UserInfoManager.checkLogin()) {
            val body = JsonObject().apply { addProperty("bookIds", bookId) }
            ApiManager.api.delBookShelf(body.toString().toRequestBody())
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
        }
        EventBus.getDefault().post(InBookShelfEvent(bookId, false))
    }
}

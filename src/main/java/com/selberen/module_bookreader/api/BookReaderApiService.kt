/*
 * Declares GET calls that mark a daily task complete and fetch one chapter's content, both as
 * RxJava Observables.
 */
package com.selberen.module_bookreader.api

import com.selberen.library_network.bean.BaseIntDataBean
import com.selberen.module_bookreader.bean.book.BookChapterContentDataBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface BookReaderApiService {

    /**
     * The leading slash makes the path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @GET("/api/token/updateEverydayTask/{everydayTaskId}")
    fun completeTask(@Path("everydayTaskId") taskId:Int): Observable<BaseIntDataBean>

    @GET("/api/getChapterInfo/{chapterId}")
    fun getBookChapterContent(@Path("chapterId") chapterId:Int): Observable<BookChapterContentDataBean>

}

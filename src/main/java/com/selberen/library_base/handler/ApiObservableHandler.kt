package com.selberen.library_base.handler

import com.selberen.library_base.interfaces.IApiResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ApiObservableHandler {
    /**
     * Subscribes off the main thread and hands the result to the callback on it.
     */
    fun <T : Any> handle(observable: Observable<T>, result: IApiResult<T>) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.onSuccess(it) }, { result.onError(it) })
    }
}

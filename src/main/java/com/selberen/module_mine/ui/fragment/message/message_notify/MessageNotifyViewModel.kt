/*
 * Loads the system messages for the notify list. getSystemMessage sets the loading state, then on
 * the main thread publishes the list and a final state, with an empty list mapped to no data. On
 * failure it stores the error and sets the error state.
 */
package com.selberen.module_mine.ui.fragment.message.message_notify

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.base.BaseViewModel
import com.selberen.module_mine.api.MineApiManager
import com.selberen.module_mine.bean.SystemMessageDataBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageNotifyViewModel(app: Application) : BaseViewModel<BaseRepository>(app) {

    val messageList = MutableLiveData<List<SystemMessageDataBean.SystemMessageBean>>()

    fun getSystemMessage() {
        // Set before the request, so observers can show loading until the answer replaces it.
        state.value = LoadState.LOADING
        MineApiManager.api.getSystemMessage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                messageList.value = it.data
                state.value = if (it.data.isEmpty()) LoadState.LOAD_NO_DATA else LoadState.LOAD_SUCCESS
            }, {
                error = it
                state.value = LoadState.LOAD_ERROR
            })
    }
}

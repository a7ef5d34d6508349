package com.selberen.library_base.mvvm.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Made by the default factory from the Application. state drives the page's load views;
 * error goes with LOAD_ERROR; dialogState shows and hides the loading dialog.
 */
abstract class BaseViewModel<RP : BaseRepository>(app: Application) : AndroidViewModel(app) {

    var isInit: Boolean = false

    val state = MutableLiveData<LoadState>()

    var error: Throwable? = null

    val dialogState = MutableLiveData<Boolean>()

    enum class LoadState {
        LOADING, LOAD_SUCCESS, LOAD_ERROR, LOAD_NO_NETWORK, LOAD_CONNECT_ERROR, LOAD_NO_DATA, LOAD_TIMEOUT
    }
}

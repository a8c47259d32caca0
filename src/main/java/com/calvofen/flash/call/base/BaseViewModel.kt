/*
 * Gives subclass view models a shared loading flag and a helper that launches a request, turns the
 * flag on, passes the DataState to a success or error callback, then turns it off.
 */
package com.calvofen.flash.call.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val _loading:MutableLiveData<Boolean> = MutableLiveData(false)

    val loading:LiveData<Boolean> = _loading

    /**
     * Runs [onRequest] in the view model scope and routes its result to [onSuccess] or [onError],
     * keeping the loading state on while the request is pending.
     */
    protected fun <T> executeTask(
        onRequest: suspend CoroutineScope.() -> DataState<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Exception) -> Unit = {
        }
    ): Job {
        return viewModelScope.launch {
            enableLoading()
            val dataState = onRequest()
            if (dataState is DataState.Success) {
                onSuccess(dataState.data)
                disableLoading()
            } else if (dataState is DataState.Error) {
                onError(dataState.error)
                disableLoading()
            } else {
                // Any result other than Success or Error keeps the flag on and runs no callback.
                enableLoading()
            }
        }
    }

    fun enableLoading(){
        // postValue works from any thread; posts that land before the main thread dispatches
        // collapse to the last value.
        _loading.postValue(true)
    }

    fun disableLoading(){
        _loading.postValue(false)
    }
}

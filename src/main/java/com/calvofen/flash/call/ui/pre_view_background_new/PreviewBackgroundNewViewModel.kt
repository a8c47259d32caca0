package com.calvofen.flash.call.ui.pre_view_background_new

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.BaseModel
import app.core.CoroutineErrorHandler3
import app.core.ExceptionLogger2
import app.core.RingtoneUseCase
import com.calvofen.flash.call.utils.media.MediaUriStoreUtil
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.valueSuccessOrNull
import com.calvofen.flash.data.usecases.MediaUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PreviewBackgroundNewViewModel(
    val context: Context,
    val backgroundUseCase: RingtoneUseCase,
    val mediaUseCase: MediaUseCase
) : BaseModel() {

    val backgroundsState =
        MutableStateFlow<DataState<List<ContactBackgroundEntity>>?>(DataState.Loading())

    @JvmField
    val onlineBackgroundsState =
        MutableStateFlow<DataState<MutableList<ContactBackgroundEntity>>?>(DataState.Loading())

    @JvmField
    val mediaBackgroundsState =
        MutableStateFlow<DataState<List<ContactBackgroundEntity>?>>(DataState.Loading())

    val localBackgroundsState =
        MutableStateFlow<DataState<List<ContactBackgroundEntity>>?>(DataState.Loading())

    init {
        // This scope is not viewModelScope, so initBackgrounds keeps running after the model is
        // cleared.
        CoroutineScope(
            Dispatchers.IO + CoroutineErrorHandler3(
                CoroutineExceptionHandler.Key
            )
        ).launch {
            initBackgrounds(this@PreviewBackgroundNewViewModel)
        }
    }

    /**
     * True selects the online list flow, false the media flow. Both are exposed read-only.
     */
    fun selectBackgroundsFlow(
        isOnline: Boolean
    ): StateFlow<DataState<out List<Any?>?>?> =
        if (isOnline) onlineBackgroundsState.asStateFlow() else mediaBackgroundsState.asStateFlow()

    fun downloadMediaIfNeeded(
        context: Context,
        forceRefresh: Boolean
    ) {
        // Returns early only when media already holds a non-empty list and forceRefresh is false.
        if (!valueSuccessOrNull(mediaBackgroundsState.value).isNullOrEmpty() && !forceRefresh) {
            return
        }
        // A fresh IO scope is used, so loading is not cancelled with this model.
        MediaUriStoreUtil.launchLoad(context, CoroutineScope(Dispatchers.IO))
    }

    fun loadAllBackgroundsOnline() {
        val vm = this
        val exceptionPropagator =
            ExceptionLogger2(
                CoroutineExceptionHandler.Key
            )
        // Runs in viewModelScope, so the online fetch stops when the model is cleared.
        vm.viewModelScope.launch(exceptionPropagator) {
            getAllBackgroundOnline(vm, errorFirst = false)
        }
    }
}

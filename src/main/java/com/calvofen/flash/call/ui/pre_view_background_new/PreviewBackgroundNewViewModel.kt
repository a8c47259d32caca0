/*
 * Holds the background lists a preview screen shows (all, online, media and local), each a state
 * flow that starts as Loading. Construction starts initBackgrounds on an IO coroutine. The other
 * methods start online loading, media reloads, saving picked uris and video downloads, which fill
 * these flows or report through callbacks.
 */
package com.calvofen.flash.call.ui.pre_view_background_new

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.core.BaseModel
import app.core.CoroutineErrorHandler3
import app.core.ExceptionLogger2
import com.calvofen.flash.call.ui.pre_view_background_normal.downVideo
import com.calvofen.flash.call.utils.media.MediaUriStoreUtil
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull
import com.calvofen.flash.data.usecases.MediaUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import obrolix.BackgroundUseCaseV2

class PreviewBackgroundNewViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val backgroundUseCase: BackgroundUseCaseV2,
    val mediaUseCase: MediaUseCase
) : BaseModel() {

    @JvmField
    val backgroundsState =
        MutableStateFlow<DataState<List<BackgroundModelV2>>?>(DataState.Loading())

    @JvmField
    val onlineBackgroundsState =
        MutableStateFlow<DataState<MutableList<BackgroundModelV2>>?>(DataState.Loading())

    @JvmField
    val mediaBackgroundsState =
        MutableStateFlow<DataState<List<BackgroundModelV2>?>>(DataState.Loading())

    val localBackgroundsState =
        MutableStateFlow<DataState<List<BackgroundModelV2>>?>(DataState.Loading())

    init {
        // Runs in viewModelScope on IO, so initBackgrounds stops when the model is
        // cleared.
        viewModelScope.launch(
            Dispatchers.IO + CoroutineErrorHandler3(
                CoroutineExceptionHandler.Key
            )
        ) {
            initBackgrounds(this@PreviewBackgroundNewViewModel)
        }
    }

    /**
     * Returns read-only views of the same flows; the out projection lets the MutableList state and
     * the nullable-list state share one return type.
     */
    fun selectBackgroundsFlow(
        isOnline: Boolean
    ): StateFlow<DataState<out List<BackgroundModelV2>?>?> =
        if (isOnline) onlineBackgroundsState.asStateFlow() else mediaBackgroundsState.asStateFlow()

    fun downloadMediaIfNeeded(
        context: Context,
        forceRefresh: Boolean
    ) {
        // Loads only when forceRefresh is set or the media list from the current state is null or
        // empty. For example, a state holding three items with forceRefresh false returns here.
        if (!mediaBackgroundsState.value.valueSuccessOrNull().isNullOrEmpty() && !forceRefresh) {
            return
        }
        // The scope passed is a fresh IO scope with its own job, not viewModelScope, so clearing
        // this model does not cancel it.
        MediaUriStoreUtil.launchLoad(context, CoroutineScope(Dispatchers.IO))
    }

    fun loadAllBackgroundsOnline() {
        val vm = this
        val exceptionPropagator =
            ExceptionLogger2(
                CoroutineExceptionHandler.Key
            )
        // No dispatcher is given, so unlike init this starts on viewModelScope's main dispatcher.
        vm.viewModelScope.launch(exceptionPropagator) {
            getAllBackgroundOnline(vm, errorFirst = false)
        }
    }

    /** Keeps the picked media among the saved ones; the uri flow then refreshes the local lists. */
    fun addLocalBackground(uris: List<Uri>) {
        MediaUriStoreUtil.launchSaveSelectedUris(context, viewModelScope, uris)
    }

    /** Downloads a remote video into the app's files; onSuccess gets the model with its local path. */
    fun downVideo(
        backgroundModel: BackgroundModelV2,
        onLoading: () -> Unit,
        onSuccess: (BackgroundModelV2) -> Unit,
        onFailure: () -> Unit
    ) {
        // The call has a Context first, so it goes to the imported top-level downVideo, not this
        // member. It is cancelled when the model is cleared.
        viewModelScope.launch {
            downVideo(context, backgroundModel, onLoading, onSuccess, onFailure)
        }
    }
}

/*
 * Reacts to each emitted uri state for the background preview. A null value or anything other than
 * UrisAvailable at once sets both the local and the media background states to successful empty
 * lists. UrisAvailable starts handleUrisAvailable on an IO coroutine in the view model's scope,
 * with CoroutineErrorHandler attached.
 */
package com.calvofen.flash.call.ui.pre_view_background_new

import androidx.lifecycle.viewModelScope
import app.core.CoroutineErrorHandler
import app.core.EmptyBase2
import app.core.UrisAvailable
import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BackgroundStateCollector(private val viewModel: PreviewBackgroundNewViewModel) :
    FlowCollector<EmptyBase2?> {
    override suspend fun emit(value: EmptyBase2?) {
        if (value !is UrisAvailable) {
            viewModel.localBackgroundsState.value = DataState.Success(emptyList())
            viewModel.mediaBackgroundsState.value = DataState.Success(emptyList())
            return
        }

        // emit returns without waiting for the launched work, so the flow can deliver its next
        // value while the lists are still loading.
        val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key)
        viewModel.viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            handleUrisAvailable(viewModel, value)
        }
    }
}

/*
 * Reports a failure on a background-list flow by emitting an error state that wraps only the
 * throwable's message in a new Exception.
 */
package com.calvofen.flash.data.repositories.v2.background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<BackgroundModelV2>>>.emitAllBackgroundOfAllCateError(
    e: Throwable
) {
    emit(DataState.Error(Exception(e.message)))
}

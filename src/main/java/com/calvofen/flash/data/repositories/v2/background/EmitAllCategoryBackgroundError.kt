/*
 * Reports a failure on a category-list flow by emitting an error state, with a null second
 * argument, that wraps only the throwable's message.
 */
package com.calvofen.flash.data.repositories.v2.background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<CategoryBackgroundModelV2>>>.emitAllCategoryBackgroundError(
    e: Throwable
) {
    emit(DataState.Error(Exception(e.message), null))
}

/*
 * Emits one Loading state to the collector and returns; no Success or Error follows from this
 * function.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.BackgroundModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<BackgroundModel>>.downloadTemp2(templateModel: BackgroundModel) {
    emit(DataState.Loading())
}

/*
 * Streams the ringtones for one category id from the repository into the view model's uiState,
 * suspending until the repository flow completes.
 */
package com.calvofen.flash.call.ui.all_ringtone.item

import com.calvofen.flash.data.models.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TemplateRingtoneViewModel.getTemplateByCategory(idCate: String) {
    ringtoneUseCaseV2.repository.getAllRingtone(idCate)
        .collect(object : FlowCollector<DataState<*>> {
            override suspend fun emit(value: DataState<*>) {
                    uiState.emit(value)
            }
        })
}

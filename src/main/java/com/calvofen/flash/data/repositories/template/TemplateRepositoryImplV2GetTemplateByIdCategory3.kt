/*
 * Maps a failure while loading templates for a category to an Error state holding a new Exception
 * made from the throwable's message.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.BackgroundModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<BackgroundModel>>>.getTemplateByIdCategory3(e: Throwable) {
    e.toString()
    emit(DataState.Error(Exception(e.message)))
}

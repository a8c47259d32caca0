/*
 * Turns a caught throwable into an Error state by wrapping only its message in a new Exception, so
 * its original type and stack trace are dropped.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.BackgroundModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<BackgroundModel>>.downloadTemp3(e: Throwable) {
    emit(DataState.Error(java.lang.Exception(e.message)))
}

/*
 * Reports a category loading failure as an Error state holding a fresh Exception built from the
 * throwable's message alone.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.category.CategoryModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<CategoryModel>>>.getAllCategory3(e: Throwable) {
    emit(DataState.Error(Exception(e.message)))
}

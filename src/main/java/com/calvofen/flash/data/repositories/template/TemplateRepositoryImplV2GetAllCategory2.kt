/*
 * Converts a doubly wrapped category response into CategoryModel items, emitting Loading and then
 * Success with the mapped list.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.entities.remote.WallpaperOneWrapper
import com.calvofen.flash.data.entities.remote.WallpaperTwoWrapper
import com.calvofen.flash.data.entities.remote.template.CategoryRemoteEntity
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.category.CategoryModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<CategoryModel>>>.getAllCategory2(response: WallpaperOneWrapper<WallpaperTwoWrapper<List<CategoryRemoteEntity>>>) {
    emit(DataState.Loading())
    // The entities sit two levels deep, under the outer and then the inner data; an empty list
    // gives Success with an empty list, and an exception from the mapper escapes this function.
    val listBackground = response.data.data.map {
        CategoryModel.fromCategoryRemoteEntity(it)
    }

    emit(DataState.Success(listBackground))


}

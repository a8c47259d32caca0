/*
 * Fetches the categories for one app id and emits a Loading state, then either a single Success
 * list or an Error when the status is not 200. Only active categories pass, with isNew ones hidden
 * outside debug builds, and a null data list becomes an empty Success.
 */
package com.calvofen.flash.data.repositories.v2.background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import app.core.AppConstants
import app.core.ModelComparator
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BackgroundRepositoryImpl.fetchAllCategoryBackground(
    appId: String,
    collector: FlowCollector<DataState<List<CategoryBackgroundModelV2>>>
) {
    collector.emit(DataState.Loading(null))
    val response = apiRemote.getBackgroundCategories(appId)
    val list = response.takeIf { it.status == 200 } ?: run {
        collector.emit(DataState.Error(Exception(response.message.toString()), null))
        return
    }
    val finalList = list.data?.filter {
        it.status == true && (!AppConstants.isDebug && it.isNew != true || AppConstants.isDebug)
    }?.map {
        CategoryBackgroundModelV2.fromBackgroundResponse(it)
    }?.sortedWith(ModelComparator(2)) ?: emptyList()
    collector.emit(DataState.Success(finalList))
}

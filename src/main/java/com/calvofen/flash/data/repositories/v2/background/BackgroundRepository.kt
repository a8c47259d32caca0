package com.calvofen.flash.data.repositories.v2.background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import kotlinx.coroutines.flow.Flow

interface BackgroundRepository {
    /** Loading, then the active categories under parentId by priority, or an Error. */
    fun getCategoryBackgrounds(parentId: String): Flow<DataState<List<CategoryBackgroundModelV2>>>

    /** Loading, then the backgrounds of every active category under parentId, or an Error. */
    fun getAllBackgroundOfAllCate(parentId: String): Flow<DataState<List<BackgroundModelV2>>>
}

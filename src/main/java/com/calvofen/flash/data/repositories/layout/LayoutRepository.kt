/*
 * Declares a suspend call that returns a Flow of DataState-wrapped layout lists for a category id.
 */
package com.calvofen.flash.data.repositories.layout

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.LayoutModel
import kotlinx.coroutines.flow.Flow

interface LayoutRepository {
    suspend fun getLayoutByIdCategory(isFetch: Boolean, categoryID: Int): Flow<DataState<List<LayoutModel>>>
}

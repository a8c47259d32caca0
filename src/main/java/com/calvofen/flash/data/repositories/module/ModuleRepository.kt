/*
 * Declares a suspend call that returns a Flow of DataState holding a DefaultModel.
 */
package com.calvofen.flash.data.repositories.module

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.module.DefaultModel
import kotlinx.coroutines.flow.Flow

interface ModuleRepository {
    suspend fun getDefaultModule(): Flow<DataState<DefaultModel>>
}

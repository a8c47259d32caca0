/*
 * Exposes the module repository's default-module stream through an injected use case.
 * getDefaultPhone returns that repository flow as it is, with no mapping or error handling of its
 * own.
 */
package com.calvofen.flash.data.usecases

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.module.DefaultModel
import com.calvofen.flash.data.repositories.module.ModuleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultUseCase @Inject constructor(private val moduleRepository: ModuleRepository) :
    BaseUseCase() {

    suspend fun getDefaultPhone(): Flow<DataState<DefaultModel>> {
        return moduleRepository.getDefaultModule()
    }
}

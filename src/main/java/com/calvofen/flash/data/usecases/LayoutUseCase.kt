/*
 * Fetches layouts for one category by delegating to the layout repository. It returns that
 * repository's DataState flow unchanged.
 */
package com.calvofen.flash.data.usecases

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.repositories.layout.LayoutRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LayoutUseCase @Inject constructor(private val layoutRepository: LayoutRepository) :
    BaseUseCase() {
    /**
     * Both isFetch and categoryID are forwarded exactly as given. What isFetch changes is decided
     * inside the repository.
     */
    suspend fun getLayoutByIdCategory(
        isFetch: Boolean,
        categoryID: Int
    ): Flow<DataState<List<LayoutModel>>> {
        return layoutRepository.getLayoutByIdCategory(isFetch, categoryID)
    }
}

/*
 * Gives callers access to background categories and templates by passing each call unchanged to an
 * injected TemplateRepository. It returns the repository's Flow of DataState as-is and adds no
 * mapping, caching or error handling of its own.
 */
package com.calvofen.flash.call.ui.background

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.BackgroundModel
import com.calvofen.flash.data.models.background.category.CategoryModel
import com.calvofen.flash.data.repositories.template.TemplateRepository
import com.calvofen.flash.data.usecases.BaseUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TemplateUseCase @Inject constructor(
    private val repository: TemplateRepository
) : BaseUseCase() {

    /**
     * isFetch and packageName reach the repository untouched, so their effect is decided there.
     */
    suspend fun getAllCategory(
        isFetch: Boolean,
        packageName: String
    ): Flow<DataState<List<CategoryModel>>> {

        return repository.getAllCategory(isFetch, packageName)

    }

    suspend fun getTemplateByIdCategory(
        isFetch: Boolean,
        categoryModel: CategoryModel
    ): Flow<DataState<List<BackgroundModel>>> {

        return repository.getTemplateByIdCategory(isFetch, categoryModel)

    }

    /**
     * Looks up a template by its numeric id alone, whereas getTemplateByIdCategory takes a whole
     * CategoryModel.
     */
    suspend fun getTemplateById(idTemp: Int): Flow<DataState<BackgroundModel>> {
        return repository.getTemplateById(idTemp)
    }

    suspend fun downloadTemp(templateModel: BackgroundModel): Flow<DataState<BackgroundModel>> {
        return repository.downloadTemp(templateModel)
    }
}

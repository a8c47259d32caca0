/*
 * Declares flows for template categories, a single template by id, the templates of a category and
 * a template download. Each result is wrapped in DataState so callers can follow loading, success
 * and failure.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.BackgroundModel
import com.calvofen.flash.data.models.background.category.CategoryModel
import kotlinx.coroutines.flow.Flow

interface TemplateRepository {

    suspend fun getAllCategory(
        isFetch: Boolean,
        packageName: String
    ): Flow<DataState<List<CategoryModel>>>

    suspend fun getTemplateById(idTemp: Int): Flow<DataState<BackgroundModel>>

    suspend fun getTemplateByIdCategory(
        isFetch: Boolean,
        categoryModel: CategoryModel
    ): Flow<DataState<List<BackgroundModel>>>
    suspend fun downloadTemp(templateModel: BackgroundModel): Flow<DataState<BackgroundModel>>
}

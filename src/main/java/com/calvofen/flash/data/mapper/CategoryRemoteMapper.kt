package com.calvofen.flash.data.mapper

import com.calvofen.flash.data.entities.remote.template.CategoryRemoteEntity
import com.calvofen.flash.data.models.background.category.CategoryModel

/** Categories from the server to the app's model. */
class CategoryRemoteMapper {
    fun transformToRepository(entity: CategoryRemoteEntity) = CategoryModel.fromCategoryRemoteEntity(entity)
}

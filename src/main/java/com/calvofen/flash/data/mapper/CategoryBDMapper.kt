package com.calvofen.flash.data.mapper

import com.calvofen.flash.data.entities.template.CategoryDBEntity
import com.calvofen.flash.data.models.background.category.CategoryModel

/** Stored categories to the app's model; the database keeps no image for a category. */
class CategoryBDMapper {
    fun transformToRepository(entity: CategoryDBEntity) =
        CategoryModel(entity.id, entity.title, entity.priority, "")
}

/*
 * Copies the eleven fields between TemplateDBEntity and BackgroundModel unchanged in both
 * directions, so a row read, turned into a model and written back equals the original.
 */
package com.calvofen.flash.data.mapper

import com.calvofen.flash.data.entities.template.TemplateDBEntity
import com.calvofen.flash.data.models.background.BackgroundModel

/** Stored backgrounds to the app's model and back. */
class TemplateBDMapper {
    /**
     * pathVideo passes through as stored, empty string included.
     */
    fun transformToRepository(entity: TemplateDBEntity) = BackgroundModel(
        id = entity.id,
        idCategory = entity.idCategory,
        nameCategory = entity.nameCategory,
        isPro = entity.isPro,
        isNew = entity.isNew,
        isHot = entity.isHot,
        isShowButtonCall = entity.isShowButtonCall,
        urlPhoto = entity.urlPhoto,
        urlVideo = entity.urlVideo,
        pathVideo = entity.pathVideo,
        priority = entity.priority
    )

    /**
     * The id is kept, and it is the table's primary key, so the row matches the stored one with
     * that id.
     */
    fun transform(model: BackgroundModel) = TemplateDBEntity(
        id = model.id,
        idCategory = model.idCategory,
        nameCategory = model.nameCategory,
        isPro = model.isPro,
        isNew = model.isNew,
        isHot = model.isHot,
        isShowButtonCall = model.isShowButtonCall,
        urlPhoto = model.urlPhoto,
        urlVideo = model.urlVideo,
        pathVideo = model.pathVideo,
        priority = model.priority
    )
}

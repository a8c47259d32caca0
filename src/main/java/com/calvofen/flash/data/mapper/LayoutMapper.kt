/*
 * Copies twelve fields of LayoutDBEntity into LayoutModel one to one, with no defaults or
 * conversion, so a field added to both types needs a line here.
 */
package com.calvofen.flash.data.mapper

import com.calvofen.flash.data.entities.local.layout.LayoutDBEntity
import com.calvofen.flash.data.models.LayoutModel

/** Stored layouts to the app's model. */
class LayoutMapper {
    fun transform(entity: LayoutDBEntity) = LayoutModel(
        id = entity.id,
        urlThumbImage = entity.urlThumbImage,
        urlAcceptButton = entity.urlAcceptButton,
        urlRejectButton = entity.urlRejectButton,
        urlEndButton = entity.urlEndButton,
        icon = entity.icon,
        name = entity.name,
        isPro = entity.isPro,
        isNew = entity.isNew,
        priority = entity.priority,
        status = entity.status,
        cateGoryID = entity.cateGoryID
    )
}

package com.calvofen.flash.data.mapper

import com.calvofen.flash.data.entities.remote.ringtone.RingtoneCategoryRemoteEntity
import com.calvofen.flash.data.models.RingtoneCategoryModel

/** Ringtone categories from the server to the app's model. */
class RingtoneCategoryMapper {
    fun transformToRepository(entity: RingtoneCategoryRemoteEntity) =
        RingtoneCategoryModel(entity.id, entity.name.orEmpty(), entity.priority)
}

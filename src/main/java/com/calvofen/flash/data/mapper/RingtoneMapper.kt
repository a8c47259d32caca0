package com.calvofen.flash.data.mapper

import com.calvofen.flash.data.entities.remote.ringtone.RingtoneRemoteEntity
import com.calvofen.flash.data.models.RingtoneModel

/** Ringtones from the server to the app's model; nothing is downloaded yet, so path is "". */
class RingtoneMapper {
    fun transformToRepository(entity: RingtoneRemoteEntity) =
        RingtoneModel(entity.id, entity.name, entity.idCategory, "", entity.path)
}

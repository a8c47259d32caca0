package com.calvofen.flash.data.repositories

import com.calvofen.flash.data.models.MediaModel

interface ReadFileLocalRepository {
    /** The photos and videos on the device, handed to onComplete. */
    fun getDataLocal(onComplete: (List<MediaModel>) -> Unit)
}

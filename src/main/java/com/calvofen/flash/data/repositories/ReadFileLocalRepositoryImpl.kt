/*
 * Hands onComplete straight to ReadFileLocal, so when it runs and on which thread is decided
 * there.
 */
package com.calvofen.flash.data.repositories

import com.calvofen.flash.data.entities.local.file_local.ReadFileLocal
import com.calvofen.flash.data.models.MediaModel
import javax.inject.Inject

class ReadFileLocalRepositoryImpl @Inject constructor(
    private val readFileLocal: ReadFileLocal
) : ReadFileLocalRepository {
    override fun getDataLocal(onComplete: (List<MediaModel>) -> Unit) = readFileLocal.getDataLocal(onComplete)
}

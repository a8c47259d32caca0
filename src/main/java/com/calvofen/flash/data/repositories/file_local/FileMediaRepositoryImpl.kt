/*
 * Implements the media contract by passing the call to the local data source. A null result
 * becomes an empty list, so callers never receive null.
 */
package com.calvofen.flash.data.repositories.file_local

import android.content.Context
import com.calvofen.flash.data.entities.local.file_local.FileMediaDataSource
import com.calvofen.flash.data.models.MediaModel
import javax.inject.Inject

class FileMediaRepositoryImpl @Inject constructor(
    private val local: FileMediaDataSource.Local
) : FileMediaRepository {

    override suspend fun getAllMediaItem(context: Context): List<MediaModel> {
        return local.getAllMediaItem(context).orEmpty()
    }
}

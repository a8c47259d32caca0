/*
 * Lists local media items through the injected repository. The repository call runs inside
 * runWithCheckExceptionByResult, so callers receive a Result rather than a bare list.
 */
package com.calvofen.flash.data.usecases

import android.content.Context
import com.calvofen.flash.data.models.MediaModel
import com.calvofen.flash.data.repositories.file_local.FileMediaRepository
import javax.inject.Inject

class FileMediaUseCase @Inject constructor(private val fileMediaRepository: FileMediaRepository) :
    BaseUseCase() {
    /**
     * The Context is handed straight to the repository and is not used here.
     */
    suspend fun getAllFileMedia(context: Context): Result<List<MediaModel>> =
        runWithCheckExceptionByResult {
            fileMediaRepository.getAllMediaItem(context)
        }
}

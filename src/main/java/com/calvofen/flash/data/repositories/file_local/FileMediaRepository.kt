/*
 * Declares one suspend call that loads local media items using a Context.
 */
package com.calvofen.flash.data.repositories.file_local

import android.content.Context
import com.calvofen.flash.data.models.MediaModel

interface FileMediaRepository {
    suspend fun getAllMediaItem(context: Context): List<MediaModel>
}

package app.core

import android.content.Context
import com.calvofen.flash.data.entities.local.file_local.ReadFileLocalV2
import com.calvofen.flash.data.models.MediaModel

/**
 * Reads the device's photos and videos through a ReadFileLocalV2.
 */
class LocalFileReader(val context: Context, val readFileLocal: ReadFileLocalV2) : MarkerInterface8 {
    /** Every photo and video, newest first. */
    suspend fun getLocalFile(): List<MediaModel> = readFileLocal.getDataLocal()

    /** Those of them whose path is in paths. */
    suspend fun getLocalFile(paths: List<String>): List<MediaModel> =
        readFileLocal.getDataLocal().filter { it.path in paths }
}

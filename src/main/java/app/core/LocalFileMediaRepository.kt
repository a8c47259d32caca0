/*
 * Implements FileMediaRepository by keeping the given local data source as a
 * FileMediaDataSource.Local.
 */
package app.core

import com.calvofen.flash.data.entities.local.file_local.FileMediaDataSource
import com.calvofen.flash.data.entities.local.file_local.FileMediaLocalDataSource

class LocalFileMediaRepository(
    local: FileMediaLocalDataSource
) : FileMediaRepository {

    val localSource: FileMediaDataSource.Local = local

}

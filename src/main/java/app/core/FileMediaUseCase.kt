/*
 * Exposes the given local file media repository through the TagInterface-typed repository
 * property.
 */
package app.core

import com.calvofen.flash.data.usecases.BaseUseCase

class FileMediaUseCase(
    fileMediaRepository: LocalFileMediaRepository
) : BaseUseCase() {
    val repository: TagInterface = fileMediaRepository
}

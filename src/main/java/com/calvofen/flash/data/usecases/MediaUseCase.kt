/*
 * Passes LocalFileReader reads through runWithCheckExceptionByResult, so failures return as a
 * failed Result while cancellation still propagates.
 */
package com.calvofen.flash.data.usecases

import app.core.LocalFileReader

class MediaUseCase(
    readFileLocalRepo: LocalFileReader
) : BaseUseCase() {
    private val readFileLocalRepo: LocalFileReader = readFileLocalRepo

    /**
     * The empty onError lambda leaves failures handled only by the stack trace print and the
     * returned Result.
     */
    suspend fun getLocalFile() = runWithCheckExceptionByResult({

    }) {
        readFileLocalRepo.getLocalFile()
    }

    suspend fun getLocalFile( list: List<String>) = runWithCheckExceptionByResult({

    }) {
        readFileLocalRepo.getLocalFile(list)
    }
}

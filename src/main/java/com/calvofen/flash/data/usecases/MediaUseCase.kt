package com.calvofen.flash.data.usecases

import app.core.ReadFileLocalRepo
import app.core.ReadFileLocalRepoImpl

class MediaUseCase(
    readFileLocalRepo: ReadFileLocalRepoImpl
) : BaseUseCase() {
    private val readFileLocalRepo: ReadFileLocalRepo = readFileLocalRepo

    /**
     * The error callback is empty, so failures are only printed and returned as a failed Result.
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

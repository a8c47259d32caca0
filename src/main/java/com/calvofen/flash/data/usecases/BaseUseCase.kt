package com.calvofen.flash.data.usecases

abstract class BaseUseCase {
    // Runs the block, reporting any exception to onError and returning it as a failed Result.
    suspend fun <T : Any> runWithCheckExceptionByResult(
        onError: (Exception) -> Unit = {},
        block: suspend () -> T
    ): Result<T> {
        // Only Exception subclasses are caught; Errors such as OutOfMemoryError still propagate to
        // the caller.
        return try {
            Result.success(block())
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
            Result.failure(e)
        }
    }

    // Runs the block and gives null when it throws, for callers that fall back to a default.
    suspend fun <T : Any> runWithCheckException(invoke: suspend () -> T): T? =
        runWithCheckExceptionByResult(block = invoke).getOrNull()
}

package com.calvofen.flash.data.usecases

import kotlin.coroutines.cancellation.CancellationException

abstract class BaseUseCase {
    // Runs the block, reporting any exception other than cancellation to onError and returning it as a failed Result.
    suspend fun <T : Any> runWithCheckExceptionByResult(
        onError: (Exception) -> Unit = {},
        block: suspend () -> T
    ): Result<T> {
        // Only Exception subclasses are caught; Errors such as OutOfMemoryError still propagate to
        // the caller.
        return try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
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

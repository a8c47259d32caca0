/*
 * Invokes the result callback and records any exception it throws instead of passing it on.
 */
package com.example.iaplibrary

import com.example.iaplibrary.exception.RecordIapException

internal suspend fun deliverPurchasedResult(onResult: (List<String>) -> Unit, result: List<String>) {
    runCatching {
        onResult(result)
    }.onFailure { RecordIapException.recordException(it) }
}

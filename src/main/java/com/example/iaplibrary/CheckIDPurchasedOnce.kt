/*
 * Collects the first product ID of each known purchase within a time limit and hands the list to a
 * callback on the main thread.
 */
package com.example.iaplibrary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

private suspend fun checkIDPurchasedOnce(
    timeoutMs: Long,
    onResult: (List<String>) -> Unit
) {
    // A timeout or any other exception gives an empty list instead of an error.
    val result = try {
        withTimeout(timeoutMs) {
            // Purchases with no products are left out.
            loadPurchasedList().mapNotNull { purchase ->
                purchase.products.firstOrNull()
            }
        }
    } catch (e: Exception) {
        emptyList()
    }

    withContext(Dispatchers.Main) {
        deliverPurchasedResult(onResult, result)
    }
}

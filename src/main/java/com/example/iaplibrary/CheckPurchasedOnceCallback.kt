/*
 * Adapts a list-of-IDs callback to a boolean that is true when at least one ID was found.
 */
package com.example.iaplibrary

private class CheckPurchasedOnceCallback(private val onResult: (Boolean) -> Unit) : (List<String>) -> Unit {
    override fun invoke(purchasedIds: List<String>) {
        onResult(purchasedIds.isNotEmpty())
    }
}

/*
 * Runs the in-app and subscription purchase queries concurrently in one coroutineScope and returns
 * both results joined with +, in-app first.
 */
package com.example.iaplibrary

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun IapConnectorV2.fetchAllListPurchased() = coroutineScope {
    val inAppDeferred = async {
        fetchInAppPurchases()
    }
    val subsDeferred = async {
        fetchSubsPurchases()
    }

    val res1 = inAppDeferred.await()
    val res2 = subsDeferred.await()

    return@coroutineScope res1 + res2
}

package com.example.iaplibrary

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Suspend function to fetch all product details concurrently.
 * This function should be called within a coroutine scope.
 */
suspend fun CoroutineScope.fetchAllListProductDetail(): List<ProductDetails> {
    // Filter product IDs based on type (inapp or subs)
    val inAppProductIDs = IapConnectorV2.listID.filter { it.type == "inapp" }.map { it.productId }
    // Types other than exactly "inapp" or "subs" match neither filter, so those IDs are never
    // queried.
    val subsProductIDs = IapConnectorV2.listID.filter { it.type == "subs" }.map { it.productId }

    // Launch async coroutines to fetch product details in parallel
    val inAppDeferred = async { fetchInAppProductDetails(inAppProductIDs) }
    // In-app details always come first in the combined list, whichever query finishes first.
    val subsDeferred = async { fetchSubsProductDetails(subsProductIDs) }

    // Await the results and combine inApp and subs details
    return inAppDeferred.await() + subsDeferred.await()
}

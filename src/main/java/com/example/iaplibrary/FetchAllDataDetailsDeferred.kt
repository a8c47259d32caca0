/*
 * A suspending top-level wrapper that returns the connector's full list of product details.
 */
package com.example.iaplibrary

import com.android.billingclient.api.ProductDetails

internal suspend fun fetchAllDataDetailsDeferred(): List<ProductDetails> {
    return IapConnectorV2.fetchAllListProductDetail()
}

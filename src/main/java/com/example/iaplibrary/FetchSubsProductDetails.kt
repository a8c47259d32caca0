/*
 * Queries subscription product details through SubscriptionPackageHelper with the shared
 * IapConnectorV2 billing client.
 */
package com.example.iaplibrary

import com.android.billingclient.api.ProductDetails
import com.example.iaplibrary.iap_helper.SubscriptionPackageHelper

/**
 * Suspend function to fetch subscription product details.
 */
suspend fun fetchSubsProductDetails(subsIDs: List<String>): List<ProductDetails> {
    // fetchAllListProductDetail passes the IDs whose type is subs.
    return SubscriptionPackageHelper.querySubsProducts(IapConnectorV2.billingClient, subsIDs)
}

package com.example.iaplibrary

import com.android.billingclient.api.ProductDetails
import com.example.iaplibrary.iap_helper.InAppPackageHelper

/**
 * Suspend function to fetch in-app product details.
 */
suspend fun fetchInAppProductDetails(inAppIDs: List<String>): List<ProductDetails> {
    // Uses the shared IapConnectorV2 billing client rather than taking one as an argument.
    return InAppPackageHelper.queryInAppProducts(IapConnectorV2.billingClient, inAppIDs)
}

package com.example.iaplibrary

import com.android.billingclient.api.Purchase
import com.example.iaplibrary.iap_helper.SubscriptionPackageHelper

/**
 * Suspend function to fetch subscription purchases without error handling.
 */
suspend fun fetchSubsPurchases(): List<Purchase> {
    // Reads through the shared IapConnectorV2 billing client rather than one passed in.
    return SubscriptionPackageHelper.querySubsPurchases(IapConnectorV2.billingClient)
}

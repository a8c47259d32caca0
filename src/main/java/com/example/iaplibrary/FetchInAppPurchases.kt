package com.example.iaplibrary

import com.android.billingclient.api.Purchase
import com.example.iaplibrary.iap_helper.InAppPackageHelper

/**
 * Suspend function to fetch in-app purchases without error handling.
 */
suspend fun fetchInAppPurchases(): List<Purchase> {
    // Reads through the shared IapConnectorV2 billing client rather than one passed in.
    return InAppPackageHelper.queryInAppPurchases(IapConnectorV2.billingClient)
}

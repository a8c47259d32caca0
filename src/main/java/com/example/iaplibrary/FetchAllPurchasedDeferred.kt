/*
 * Delegates purchase loading to IapConnectorV2.fetchAllListPurchased for fetchAllData's parallel
 * fetch.
 */
package com.example.iaplibrary

import com.android.billingclient.api.Purchase

suspend fun fetchAllPurchasedDeferred(): List<Purchase> {
    return IapConnectorV2.fetchAllListPurchased()
}

/*
 * Acknowledges purchases that were bought but not yet acknowledged, one at a time, and logs each
 * result code.
 */
package com.example.iaplibrary

import com.android.billingclient.api.Purchase
import com.example.iaplibrary.exception.LogUtils

private suspend fun acknowledgeOldPurchases(purchaseList: List<Purchase>?) {
    // A null list means there is nothing to acknowledge.
    if (purchaseList == null) return

    // Pending and already acknowledged purchases are skipped, and each acknowledgement is awaited
    // before the next one starts.
    purchaseList
        .filter { !it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED }
        .forEach { purchase ->
            val billingResult = IapConnectorV2.acknowledgePurchaseSuspend(
                IapConnectorV2.billingClient,
                purchase.purchaseToken
            )
            // Logged at error level whatever the response code, including success.
            LogUtils.e(
                "IapConnectorV2",
                "Acknowledge old package ${purchase.orderId} code = ${billingResult.responseCode}"
            )
        }
}

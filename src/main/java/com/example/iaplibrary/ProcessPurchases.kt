/*
 * Handles purchases one at a time, acknowledging each purchased one and then refreshing all data
 * with fetchAllData. A successful acknowledgement applies the purchase to the first matching
 * product model and fires the success callback. A failed one fires the failure callback with the
 * billing response code and debug message.
 */
package com.example.iaplibrary

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

internal suspend fun IapConnectorV2.processPurchases(listPurchases: List<Purchase>) {
    listPurchases.forEach { purchase ->
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            // Pending or unspecified purchases are skipped, with no acknowledgement and no
            // refresh.
            return@forEach
        }
        val purchaseToken = purchase.purchaseToken
        val acknowledgePurchaseResult = acknowledgePurchaseSuspend(billingClient, purchaseToken)
        val idProductPurchase = purchase.products

        if (acknowledgePurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {

            // Apply the purchase to the first known product it contains, if any
            listAllProductModelState.value.firstOrNull { model ->
                idProductPurchase.contains(model.productId)
            }?.let {
                it.applyPurchase(purchase)
                observerAllCallBackSuccess(it)
                fetchAllData()
            } ?: run {
                fetchAllData()
            }
        } else {
            fetchAllData()
            observerAllCallBackFailed(
                acknowledgePurchaseResult.responseCode,
                acknowledgePurchaseResult.debugMessage
            )
        }
    }
}

/*
 * Wraps Play Billing suspend calls for one-time (INAPP) products: querying product details,
 * listing owned purchases and consuming them. Consuming by product id first queries owned
 * purchases and finds the matching one. It then hands that purchase's token to the token-based
 * consume, which logs the outcome. A null BillingClient makes queries return empty lists. Consumes
 * then return a built BillingResult (ITEM_NOT_OWNED or SERVICE_DISCONNECTED) without calling the
 * service.
 */
package com.example.iaplibrary.iap_helper

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.example.iaplibrary.IapConnectorV2
import com.example.iaplibrary.exception.LogUtils

object InAppPackageHelper {
    suspend fun consumeProductById(billingClient: BillingClient?, productId: String): BillingResult {
        val queryPurchase = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // A null client goes straight to ITEM_NOT_OWNED without any query.
        val purchasesResult = billingClient?.queryPurchasesAsync(queryPurchase)
            ?: return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_NOT_OWNED).build()

        // A failed purchase query is returned unchanged, so the caller sees its real response code
        // rather than ITEM_NOT_OWNED.
        if (purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return purchasesResult.billingResult

        // Picks the first owned purchase whose product list contains productId. A purchase holding
        // several products matches on any of them, and later matches are left unconsumed.
        val purchase = purchasesResult.purchasesList.find { it.products.contains(productId) }
            ?: return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_NOT_OWNED).build()

        val purchaseToken = purchase.purchaseToken
        val consumedResult = consumeProductByPurchaseToken(billingClient, purchaseToken)
        LogUtils.e(
            "InAppPackageHelper",
            "Consumer product id = $productId -> result code ${IapConnectorV2.getErrorMessage(consumedResult.responseCode)}"
        )
        return consumedResult
    }

    suspend fun consumeProductByPurchaseToken(billingClient: BillingClient?, token: String): BillingResult {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        val result = billingClient?.consumePurchase(consumeParams)
        // Without a client or result, report the consume as disconnected
        val billingResult = result?.billingResult
            ?: BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build()
        LogUtils.e(
            "InAppPackageHelper",
            "Consumer product token = $token -> result code ${IapConnectorV2.getErrorMessage(billingResult.responseCode)}"
        )
        return billingResult
    }

    suspend fun queryInAppProducts(billingClient: BillingClient?, inappIds: List<String>): List<ProductDetails> {
        // An empty id list returns at once, so no query is sent with no products.
        if (inappIds.isEmpty()) return emptyList()
        val products = inappIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        }
        // A null client yields an empty list without querying.
        if (billingClient == null) return emptyList()
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        val result = billingClient.queryProductDetails(params)
        // Only the details list is read, and a null list becomes empty.
        return result.productDetailsList ?: emptyList()
    }

    suspend fun queryInAppPurchases(billingClient: BillingClient?): List<Purchase> {
        val queryPurchases = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        val result = billingClient?.queryPurchasesAsync(queryPurchases)
        // A null client and any non-OK response both yield an empty list, the same as owning
        // nothing.
        return if (result != null && result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) result.purchasesList
        else emptyList()
    }
}

// Stand-in for Google Play Billing's Kotlin extensions (com.android.billingclient:billing-ktx, not served by the
// registry): the suspend forms of the BillingClient calls, over the stand-in BillingClient.
package com.android.billingclient.api

class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    kotlin.coroutines.suspendCoroutine { c -> consumeAsync(params) { r, token -> c.resumeWith(Result.success(ConsumeResult(r, token))) } }

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    kotlin.coroutines.suspendCoroutine { c -> queryProductDetailsAsync(params) { r, list -> c.resumeWith(Result.success(ProductDetailsResult(r, list))) } }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    kotlin.coroutines.suspendCoroutine { c -> queryPurchasesAsync(params) { r, list -> c.resumeWith(Result.success(PurchasesResult(r, list))) } }

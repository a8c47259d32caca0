/*
 * Wraps the BillingClient coroutine extensions to fetch subscription product details and owned
 * subscription purchases. Both queries return an empty list instead of null when the client is
 * null or no list comes back.
 */
package com.example.iaplibrary.iap_helper

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync

object SubscriptionPackageHelper {
    suspend fun querySubsProducts(billingClient: BillingClient?, subsIds: List<String>): List<ProductDetails> {
        // With no ids, no request is sent at all.
        if (subsIds.isEmpty()) return emptyList()
       val productList = subsIds.map {
           // Each id becomes one SUBS-type product, so ids "a" and "b" go out together as two
           // products in a single query.
           QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                   .setProductType(BillingClient.ProductType.SUBS).build()
        }
        return billingClient?.queryProductDetails(
                QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        )?.productDetailsList ?: emptyList()
    }

    suspend fun querySubsPurchases(billingClient: BillingClient?): List<Purchase> {
        return billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )?.let {
            // A non-OK response gives an empty list, so callers cannot tell a failed query from
            // having no purchases.
            if (it.billingResult.responseCode == BillingClient.BillingResponseCode.OK) it.purchasesList else emptyList()
        } ?: emptyList()
    }

}

/*
 * Turns Play Billing ProductDetails into IapModel entries with prices, and later marks an entry
 * with its purchase. applyPurchase changes isPurchase and purchaseToken in place.
 */
package com.example.iaplibrary.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * A product of the store with its prices, and whether it is bought.
 */
data class IapModel(
    val productId: String,
    val type: String,
    val inAppDetails: InAppModel?,
    val subscriptionDetails: List<SubModel>?,
    var isPurchase: Boolean = false,
    var purchaseToken: String? = null
) {
    /** Marks this model bought when the purchase is a completed one; returns this model. */
    fun applyPurchase(purchase: Purchase?): IapModel {
        // A null or pending purchase gives false; only PURCHASED counts.
        isPurchase = purchase?.purchaseState == Purchase.PurchaseState.PURCHASED
        // The token is kept for a pending purchase too, and reset to null when purchase is null.
        purchaseToken = purchase?.purchaseToken
        return this
    }

    companion object {
        fun convertDataToProductPremium(productList: List<ProductDetails>): List<IapModel> =
            productList.map { details ->
                IapModel(
                    productId = details.productId,
                    type = details.productType,
                    inAppDetails = details.oneTimePurchaseOfferDetails?.let {
                        // Only one-time products carry these details; for any other product,
                        // inAppDetails is null.
                        InAppModel(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
                    },
                    subscriptionDetails = if (details.productType != BillingClient.ProductType.SUBS) null
                    else details.subscriptionOfferDetails?.map { offer ->
                        val phase = offer.pricingPhases.pricingPhaseList.first()
                        // Only the first pricing phase counts: no offerId means the base plan, a
                        // first phase of 0 micros means a trial, and anything else is a sale;
                        // first() throws on an empty phase list.
                        val typeSub = when {
                            offer.offerId == null -> TypeSub.Base
                            phase.priceAmountMicros == 0L -> TypeSub.Trail
                            else -> TypeSub.Sale
                        }
                        SubModel(typeSub, offer.offerToken, phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode)
                    }
                )
            }
    }
}

// Stand-in for Google Play Billing's ProductDetails and Purchase (com.android.billingclient:billing, not served by
// the registry). ProductDetails.describe makes up a price for any product id; a Purchase is made only by tests.
package com.android.billingclient.api

import java.util.Locale

class ProductDetails private constructor(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
    )

    class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
    )

    override fun toString() = "ProductDetails(productId=$productId, productType=$productType)"

    internal companion object {
        /** A made-up US dollar price, the same each time for one id: 0.99 to 19.99. */
        fun describe(productId: String, productType: String): ProductDetails {
            val micros = (productId.sumOf { it.code } % 20 + 1) * 1_000_000L - 10_000L
            val formatted = String.format(Locale.US, "$%.2f", micros / 1_000_000.0)
            return if (productType == BillingClient.ProductType.SUBS) {
                val phase = PricingPhase(formatted, micros, "USD")
                ProductDetails(
                    productId, productType, null,
                    listOf(SubscriptionOfferDetails("$productId-base", null, "$productId-base-token", PricingPhases(listOf(phase))))
                )
            } else {
                ProductDetails(productId, productType, OneTimePurchaseOfferDetails(formatted, micros, "USD"), null)
            }
        }
    }
}

/**
 * Built from plain fields here; the library builds a Purchase from the store's JSON and a
 * signature and exposes no product type.
 */
class Purchase(
    val products: List<String>,
    internal val productType: String,
    val purchaseToken: String,
    val orderId: String? = null,
    val purchaseState: Int = PurchaseState.PURCHASED,
) {
    /**
     * Set true only by acknowledgePurchase here; the library reads the flag from the purchase
     * data.
     */
    var isAcknowledged: Boolean = false
        internal set

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    override fun toString() = "Purchase(products=$products, purchaseState=$purchaseState)"
}

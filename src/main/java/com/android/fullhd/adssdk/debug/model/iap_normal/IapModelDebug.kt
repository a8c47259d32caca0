package com.android.fullhd.adssdk.debug.model.iap_normal

import com.google.gson.annotations.SerializedName

/**
 * One product as the IAP module reports it to the debug overlay (parsed with Gson from the
 * "all_product" and "list_purchased" values). [type] is the store's product type, "inapp" or
 * "subs".
 */
data class IapModelDebug(
    val productId: String = "",
    val type: String = "",
    val inAppDetails: InAppDetails? = null,
    val subscriptionDetails: List<SubDetails>? = null,
    @SerializedName("isPurchase") val purchased: Boolean = false,
) {
    data class InAppDetails(
        val name: String? = null,
        val title: String? = null,
        val formattedPrice: String? = null,
        val priceCurrencyCode: String? = null,
    )

    data class SubDetails(
        val productId: String? = null,
        val name: String? = null,
        val title: String? = null,
        val formattedPrice: String? = null,
        val priceCurrencyCode: String? = null,
    )

    fun isInApp(): Boolean = type == "inapp"

    fun isSub(): Boolean = type == "subs"

    fun isPurchase(): Boolean = purchased
}

package com.example.iaplibrary.model

/** One offer of a subscription: its kind, the token to buy it with, and its first price. */
data class SubModel(
    val typeSub: TypeSub,
    val offerIdToken: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
)

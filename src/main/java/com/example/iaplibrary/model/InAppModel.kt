package com.example.iaplibrary.model

/** Price of a one-time product. */
data class InAppModel(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

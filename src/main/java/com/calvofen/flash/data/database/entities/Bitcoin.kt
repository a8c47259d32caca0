package com.calvofen.flash.data.database.entities

/**
 * Holds the same fields as BitcoinPriceEntity, plus an id defaulting to 0.
 */
data class Bitcoin(
    val id: Int = 0,
    val changePercentFromLastMonth: Double?,
    val date: String?,
    val high: Double?,
    val open: Double?,
    val price: Double?,
    val volume: String?
)

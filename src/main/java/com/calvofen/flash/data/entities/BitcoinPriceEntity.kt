/*
 * Gson-mapped holder for one Bitcoin price record, read from JSON whose keys are capitalized.
 */
package com.calvofen.flash.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and volume is kept as text rather than a number.
 */
data class BitcoinPriceEntity(
    @SerializedName("ChangePercentFromLastMonth")
    val changePercentFromLastMonth: Double?,
    @SerializedName("Date")
    val date: String?,
    @SerializedName("High")
    val high: Double?,
    @SerializedName("Open")
    val open: Double?,
    @SerializedName("Price")
    val price: Double?,
    @SerializedName("Volume")
    val volume: String?
)

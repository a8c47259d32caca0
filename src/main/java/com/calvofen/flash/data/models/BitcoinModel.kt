/*
 * Plain value holder pairing a date string with numeric price and textual volume.
 */
package com.calvofen.flash.data.models

data class BitcoinModel(
    val date: String,
    val price: Double,
    val volume: String
)

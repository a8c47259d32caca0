/*
 * Converts stored price rows to BitcoinModel and back; only date, price and volume make the round
 * trip.
 */
package com.calvofen.flash.data.mapper

import com.calvofen.flash.data.database.entities.Bitcoin
import com.calvofen.flash.data.models.BitcoinModel

/** Stored price rows to the app's model and back. */
class BitcoinDBMapper {
    /**
     * Null values become "" or 0.0.
     */
    fun transformToRepository(entity: Bitcoin) =
        BitcoinModel(entity.date.orEmpty(), entity.price ?: 0.0, entity.volume.orEmpty())

    /**
     * Fields the model lacks are stored as null.
     */
    fun transform(model: BitcoinModel) = Bitcoin(
        changePercentFromLastMonth = null,
        date = model.date,
        high = null,
        open = null,
        price = model.price,
        volume = model.volume
    )
}

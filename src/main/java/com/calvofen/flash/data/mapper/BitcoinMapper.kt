package com.calvofen.flash.data.mapper

import com.calvofen.flash.data.entities.BitcoinPriceEntity
import com.calvofen.flash.data.models.BitcoinModel

/** Remote price entries to the app's model; missing values become "" or 0. */
class BitcoinMapper {
    fun transformToRepository(entity: BitcoinPriceEntity) =
        BitcoinModel(entity.date.orEmpty(), entity.price ?: 0.0, entity.volume.orEmpty())
}

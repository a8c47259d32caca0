/*
 * Declares one Retrofit suspend call returning historical price entries.
 */
package com.calvofen.flash.data.service.api

import com.calvofen.flash.data.entities.BitcoinPriceEntity
import retrofit2.http.GET

interface SampleApi {

    /**
     * A leading slash makes Retrofit resolve from the host root.
     */
    @GET("/bitcoin/historical_prices")
    suspend fun getHistoricalPrices(): List<BitcoinPriceEntity>
}

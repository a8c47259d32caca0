package com.calvofen.flash.data.repositories

import com.calvofen.flash.data.models.BitcoinModel

interface BitcoinRepository {
    /** Fetches the price history from the server and keeps it in the database. */
    suspend fun getBitcoinHistoryRemote(): List<BitcoinModel>

    /** The price history last stored in the database. */
    suspend fun getBitcoinHistoryInLocal(): List<BitcoinModel>
}

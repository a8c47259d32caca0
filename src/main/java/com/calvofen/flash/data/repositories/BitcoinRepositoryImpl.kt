/*
 * Price history repository. The remote call maps the server's entries to models, stores them
 * through BitcoinDao and returns those models, while the local call only reads the DAO.
 */
package com.calvofen.flash.data.repositories

import com.calvofen.flash.data.database.dao.BitcoinDao
import com.calvofen.flash.data.mapper.BitcoinDBMapper
import com.calvofen.flash.data.mapper.BitcoinMapper
import com.calvofen.flash.data.models.BitcoinModel
import com.calvofen.flash.data.service.api.SampleApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitcoinRepositoryImpl @Inject constructor(
    private val apiRemote: SampleApi,
    private val bitcoinDao: BitcoinDao,
    private val bitcoinMapper: BitcoinMapper,
    private val bitcoinDBMapper: BitcoinDBMapper
) : BitcoinRepository {

    /**
     * Runs on Dispatchers.IO; if the request throws, nothing is inserted and the exception reaches
     * the caller.
     */
    override suspend fun getBitcoinHistoryRemote(): List<BitcoinModel> = withContext(Dispatchers.IO) {
        val prices = apiRemote.getHistoricalPrices().map(bitcoinMapper::transformToRepository)
        // An empty response still calls insertAll, with no rows.
        bitcoinDao.insertAll(*prices.map(bitcoinDBMapper::transform).toTypedArray())
        prices
    }

    override suspend fun getBitcoinHistoryInLocal(): List<BitcoinModel> = withContext(Dispatchers.IO) {
        bitcoinDao.getAll().map(bitcoinDBMapper::transformToRepository)
    }
}

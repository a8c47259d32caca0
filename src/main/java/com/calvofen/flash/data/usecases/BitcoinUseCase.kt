/*
 * Loads price history, preferring the remote repository list and falling back to the local list
 * when the remote list is empty. Both methods apply this same rule and differ only in how the
 * result is wrapped. The wrapping comes from the two BaseUseCase helpers.
 */
package com.calvofen.flash.data.usecases

import com.calvofen.flash.data.models.BitcoinModel
import com.calvofen.flash.data.repositories.BitcoinRepository
import javax.inject.Inject

class BitcoinUseCase @Inject constructor(
    private val repo: BitcoinRepository
) : BaseUseCase() {

    /**
     * Used for case return List in case error return emptyList
     */
    suspend fun getBitcoinPrices(): List<BitcoinModel> {
        val bitcoinHistory = runWithCheckException(invoke = {
            if(repo.getBitcoinHistoryRemote().isEmpty()){
                // get local
                return@runWithCheckException repo.getBitcoinHistoryInLocal()
            }
            repo.getBitcoinHistoryRemote()
        })
        // orEmpty turns a null from the helper into an empty list, so this method never returns
        // null.
        return bitcoinHistory.orEmpty()
    }

    /**
     * Used for case return Result<>
     */
    suspend fun getBitcoinPricesByResult(): Result<List<BitcoinModel>> {
        // Unlike the method above, this one has no null-to-empty step, so the Result holds
        // whatever list the block produced.
        return runWithCheckExceptionByResult {
            // Only an empty remote list triggers the local read, and the local list is returned
            // even when it is empty too.
            if(repo.getBitcoinHistoryRemote().isEmpty()){
                // get local
                return@runWithCheckExceptionByResult repo.getBitcoinHistoryInLocal()
            }
            repo.getBitcoinHistoryRemote()
        }
    }
}

/*
 * Runs energy-reward data work off the main thread. claim sends the encrypted request to the MEW
 * API, and fetchWallets reads stored accounts for a blockchain's network type. Both switch to
 * Dispatchers.IO, so callers may invoke them from any coroutine.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.preference.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ClaimRepository {

    /**
     * A getter, not a stored field: every access builds a new MewApiRepository from
     * ApiManager.getMewApi(null).
     */
    private val mewApiRepository: MewApiRepository
        get() = MewApiRepository(ApiManager.getMewApi(null))

    suspend fun claim(body: EnergyEncryptRequest): Either<Failure, Response<Any>> {
        return withContext(Dispatchers.IO) {
            val repo = mewApiRepository
            repo.claimTradeHoldReward(body)
        }
    }

    suspend fun fetchWallets(
        blockchain: Blockchain = Preferences.persistent.blockchain
    ): List<EntityAccount> = withContext(Dispatchers.IO) {
        Database.instance.accountsDao.getAll(blockchain.networkType)
    }
}

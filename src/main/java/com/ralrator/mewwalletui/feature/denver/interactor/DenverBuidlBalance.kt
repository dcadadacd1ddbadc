/*
 * Fetches the BUIDL token balance of an address from the forced zkSync node and caches it locally.
 * run encodes the address into call data and sends an eth call at the pending block. When that
 * call succeeds, saveToLocalDatabase finds the cached token row through the BUIDL contract's token
 * description and Preferences.denver.accountId, and updateCachedBalance replaces that token's
 * balance row.
 */
package com.ralrator.mewwalletui.feature.denver.interactor

import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.ZkSyncHelper
import com.ralrator.mewwalletbl.data.database.EntityBalance
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.extension.toSolidityAddress
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import java.math.BigInteger
import java.util.Date
import kotlinx.coroutines.CoroutineScope

internal class DenverBuidlBalance(viewModelScope: CoroutineScope) :
    BaseInteractor<BigInteger, DenverBuidlBalance.Params>(viewModelScope) {

    data class Params(
        val address: Address
    )

    /**
     * A failed node call is returned as Left and nothing is cached; a fetched balance is cached
     * and returned as Right.
     */
    override suspend fun run(params: Params): Either<Failure, BigInteger> {
        /**
         * The call data is ZkSyncHelper.function's ABI encoding of the address, written as
         * 0x-prefixed hex.
         */
        val data = ZkSyncHelper.function.encodeParameters(listOf(params.address.toSolidityAddress())).
                                         toHexString().
                                         addHexPrefix()

        val repository = NodeApiRepository(ApiManager.getForcedZkSyncNodeApi())
        /**
         * The pending block tag asks the node for a balance that includes transactions not yet
         * mined.
         */
        val balanceResponse = repository.performBuidlEthCall(
            data,
            "pending"
        )

        /**
         * A null rightOrNull means the call failed, and that failure is returned unchanged.
         */
        val balance = balanceResponse.rightOrNull ?: return balanceResponse

        saveToLocalDatabase(balance)

        return Either.Right(balance)
    }

    private fun saveToLocalDatabase(buidlBalance: BigInteger) {
        val database = Database.instance
        val description = database.tokenDescriptionDao.get(ZkSyncHelper.buidlContract, Blockchain.ZKSYNC)
        // With no token description for the BUIDL contract on ZKSYNC the balance is not cached,
        // though run still returns it.
        if (description != null) {
            val id = description.id
            val accountId = Preferences.denver.accountId

            val existingRecord = database.tokensDao.get(
                accountId,
                id
            )
            updateCachedBalance(existingRecord, buidlBalance)
        }
    }

    /**
     * Deletes the token's old balance before inserting the new amount stamped with the current
     * time.
     */
    private fun updateCachedBalance(tokenId: Long, amount: BigInteger) {
        val database = Database.instance
        database.balancesDao.removeTokenBalance(tokenId)
        database.balancesDao.insertOrIgnore(
            EntityBalance(
                tokenId, amount, Date()
            )
        )
    }
}

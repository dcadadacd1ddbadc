/*
 * Reads the latest cached balances for an address from the local database and keeps one entry per
 * contract. Each kept entry is stamped with the current currency and exchange rate. No network
 * call is made and the result is always Right. Params selects either a single contract or all of
 * them.
 */
package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope

class GetCachedAssetBalances(viewModelScope: CoroutineScope) : BaseInteractor<List<ExtBalanceInfo>, GetCachedAssetBalances.Params>(viewModelScope) {

    override suspend fun run(params: Params): Either<Failure, List<ExtBalanceInfo>> {
        // A null blockchain in Params falls back to the stored preference.
        val blockchain = params.blockchain ?: Preferences.persistent.blockchain
        val (currency, rate) = ApplicationUtils.currencyAndRate
        // Without a contract, the DAO is queried by the address string. With a contract, it is
        // queried by the Address object and the contract.
        val balances = if (params.contract == null) {
            Database.instance.balancesDao.getLast(blockchain, params.address.address)
        } else {
            Database.instance.balancesDao.getLast(blockchain, params.address, params.contract)
        }
            // Keep only the newest balance entry per contract
            .groupBy { it.contract }
            .mapNotNull { it.value.maxByOrNull { balance -> balance.timestamp } }
            .map {
                // The loaded entries are mutated in place, not copied.
                it.currency = currency
                it.exchangeRate = rate
                it
            }
        return Either.Right(balances)
    }

    data class Params(val blockchain: Blockchain?, val address: Address, val contract: Address? = null) {

        /**
         * Shortcut for the preferred blockchain with all contracts.
         */
        constructor(address: Address) : this(null, address)
    }
}

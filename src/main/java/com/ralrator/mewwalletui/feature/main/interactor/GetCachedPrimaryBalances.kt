/*
 * Builds the list of primary balances, one per address and newest first by timestamp, and fills
 * each one in place with values derived from that address's token rows. For each address, the
 * newest non-hidden row per contract is summed into a fiat total. The current currency and
 * exchange rate are attached as well. On zkSync an extra flag marks addresses that hold a positive
 * balance in a Buidl contract.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.extension.isBuidl
import com.ralrator.mewwalletui.core.extension.isZkSync
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.BigInteger

class GetCachedPrimaryBalances(
viewModelScope: CoroutineScope
): BaseInteractor<List<ExtBalanceInfo>, GetCachedPrimaryBalances.Params>(viewModelScope) {

    data class Params(
        val blockchain: Blockchain = Preferences.persistent.blockchain
    )

    override suspend fun run(params: Params): Either<Failure, List<ExtBalanceInfo>> {
        val primaryBalances = Database.instance.balancesDao.getPrimaryBalances(params.blockchain)
        /**
         * Reduces the rows to one per address, keeping the highest timestamp, and orders them by
         * position, as GetCachedBalances does.
         */
        val primaryBalancesSorted = primaryBalances.groupBy { it.address }.entries.map { (t, u) -> u.maxByOrNull { it.timestamp } }
            .filterNotNull()
            .sortedBy { it.position }

        val currencyAndRate = ApplicationUtils.getCurrencyAndRate()
        val currency = currencyAndRate.first
        val rate = currencyAndRate.second
        /**
         * map is used only for its side effects; its result is discarded, and the changed rows
         * inside primaryBalancesSorted are what get returned.
         */
        primaryBalancesSorted.map {
            val tokens = Database.instance.balancesDao.getLast(params.blockchain, it.address.address)
                .filter { !it.isHiddenToken }
            // Hidden tokens are removed before grouping, so a hidden contract never counts toward
            // the fiat total or the token count.
            val tokensFiltered = tokens.groupBy { it.contract }.entries.map { (t, u) -> u.maxByOrNull { it.timestamp } }
                .filterNotNull()
            // Each token adds amount scaled by its decimals times its price; for example, 1500000
            // with 6 decimals is 1.5, and at a price of 2 it adds 3.
            val fiat = tokensFiltered.fold(BigDecimal.ZERO) { acc, balance ->
                val amount = balance.amount.toTokenValue(balance.decimals)
                acc.add(amount.multiply(balance.price))
            }
            it.totalFiat = fiat
            // Subtracts one from the number of distinct contracts, so an address with three
            // contract rows reports 2.
            it.tokensCount = tokensFiltered.size - 1
            it.currency = currency
            it.exchangeRate = rate

            if (params.blockchain.isZkSync()) {
                val withdrawTokens = tokensFiltered.find {
                    it.contract.isBuidl() && it.amount > BigInteger.ZERO
                } != null

                // The flag is only ever set to true here and is never reset to false.
                if (withdrawTokens) {
                    it.hasActiveBuidlTokens = true
                }
            }
        }
        return Either.Right(primaryBalancesSorted)
    }
}

/*
 * Loads wallet balances for a blockchain on the IO dispatcher and exposes that chain's accounts as
 * a flow. fetchWallets picks the visible primary balance of each address, then fills in its fiat
 * totals from that address's newest balance per token. It writes these totals onto the balance
 * objects returned by the DAO and returns those same objects. The currency and rate are read once
 * per call and stamped on every wallet.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain

import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.extension.isBuidl
import com.ralrator.mewwalletui.core.extension.isZkSync

import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SelectWalletRepository {
    suspend fun fetchCurrencyAndRate(): Pair<AppCurrency, BigDecimal> = withContext(Dispatchers.IO) {
        ApplicationUtils.currencyAndRate
    }

    /**
     * The default chain is read from persistent preferences on each call, not once for the
     * repository.
     */
    suspend fun fetchWallets(blockchain: Blockchain = Preferences.persistent.blockchain): List<ExtBalanceInfo> =
        withContext(Dispatchers.IO) {
            val dao = Database.instance.balancesDao
            val (persistentAppCurrency, persistentAppCurrencyRate) = ApplicationUtils.currencyAndRate
            // Latest primary balance per address, visible ones only, ordered by position
            val balances = dao
                .getPrimaryBalances(blockchain)
                .groupBy { it.address }
                .values
                .mapNotNull { group -> group.maxByOrNull { it.timestamp } }
                .filter { !it.hide }
                .sortedBy { it.position }

            balances.forEach { balanceInfo ->
                // Latest balance per token contract, hidden tokens left out
                val last = dao.getLast(blockchain, balanceInfo.address.address)
                    .asSequence()
                    .filterNot { it.isHiddenToken }
                    .groupBy { it.contract }
                    .values
                    .mapNotNull { group -> group.maxByOrNull { it.timestamp } }
                    .toList()

                var cryptoFiat = BigDecimal.ZERO
                var stocksFiat = BigDecimal.ZERO

                // Tokens flagged rwa add to stocksFiat and all others to cryptoFiat. For example,
                // tokens worth 30 and 12, with only the second flagged, give cryptoFiat 30,
                // stocksFiat 12 and a total of 42.
                last.forEach { token ->
                    val tokenFiat = token.amount.toTokenValue(token.decimals).multiply(token.price)

                    if (token.rwa) {
                        stocksFiat = stocksFiat.add(tokenFiat)
                    } else {
                        cryptoFiat = cryptoFiat.add(tokenFiat)
                    }
                }

                val total = cryptoFiat.add(stocksFiat)

                balanceInfo.cryptoFiat = cryptoFiat
                balanceInfo.stocksFiat = stocksFiat
                balanceInfo.totalFiat = total
                // This is the count of newest token entries minus one, so an address with no token
                // rows gets -1.
                balanceInfo.tokensCount = last.size - 1
                balanceInfo.currency = persistentAppCurrency
                balanceInfo.exchangeRate = persistentAppCurrencyRate

                // Set only on zkSync chains, and true if any newest token with a Buidl contract
                // holds a positive amount. On other chains the field keeps the value it already
                // had.
                if (blockchain.isZkSync()) {
                    balanceInfo.hasActiveBuidlTokens = last.any {
                        it.contract.isBuidl() && it.amount.compareTo(
                            BigInteger.ZERO
                        ) > 0
                    }
                }
            }

            balances
        }

    /**
     * Accounts are matched by the chain's network type, so chains that share a network type see
     * the same accounts.
     */
    fun observeAccounts(blockchain: Blockchain): Flow<List<EntityAccount>> {
        return Database.instance.accountsDao.observeAll(blockchain.networkType).flowOn(Dispatchers.IO)
    }
}

/*
 * For each emitted balance list, counts the regular and rwa entries on one blockchain and forwards
 * the two counts downstream as a pair.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlinx.coroutines.flow.FlowCollector

internal class WalletViewModelChainCountsCollector(
    private val collector: FlowCollector<Pair<Int, Int>>,
    private val blockchain: Blockchain,
) : FlowCollector<List<ExtBalanceInfo>> {
    override suspend fun emit(value: List<ExtBalanceInfo>) {
        // Entries are matched by chainId only. An empty list, or a list with no match, still emits
        // (0, 0).
        val balances = value.filter { it.blockchain.chainId == blockchain.chainId }
        val regular = balances.count { it.rwa.not() }
        val rwaCount = balances.count { it.rwa }
        collector.emit(Pair(regular, rwaCount))
    }
}

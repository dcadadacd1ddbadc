/*
 * A cold flow that turns each upstream balance list into a (regular, rwa) count pair for one
 * blockchain by passing each list to WalletViewModelChainCountsCollector.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WalletViewModelChainCountsMap(
    private val flow: Flow<List<ExtBalanceInfo>>,
    private val blockchain: Blockchain,
) : Flow<Pair<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
        // Each collect call collects the upstream flow again, with a new collector wrapped around
        // the downstream one.
        flow.collect(WalletViewModelChainCountsCollector(collector, blockchain))
    }
}

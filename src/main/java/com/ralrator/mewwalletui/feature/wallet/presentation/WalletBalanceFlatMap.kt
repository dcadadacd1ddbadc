package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.Blockchain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Switches to the balances of the given address on the given chain; without an address a zero pair is emitted.
 */
internal class WalletBalanceFlatMap(private val viewModel: WalletViewModel) {

    suspend fun transform(collector: FlowCollector<Pair<Int, Int>>, pair: Pair<String?, Blockchain>) {
        val address = pair.first
        val chain = pair.second
        // Without an address, a single (0, 0) is emitted so the UI shows zero balances.
        val balanceFlow: Flow<Pair<Int, Int>> = if (address == null) {
            flowOf(Pair(0, 0))
        } else {
            val repo = viewModel.balancesRepository
            WalletViewModelChainCountsMap(repo.observe(address), chain)
        }
        // Suspends until balanceFlow completes or collection is cancelled.
        collector.emitAll(balanceFlow)
    }
}

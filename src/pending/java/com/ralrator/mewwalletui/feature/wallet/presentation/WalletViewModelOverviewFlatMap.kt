/*
 * Turns an overview query into the overview repository's flow and forwards every value from that
 * flow into the given collector.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

private class WalletViewModelOverviewFlatMap(private val model: WalletViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        query: WalletViewModel.OverviewQuery?,
    ) {
        // A null query becomes an empty flow, so emitAll returns without emitting anything.
        val source =
            query?.let {
                // The query's address, chain and period are passed on, together with the app
                // currency read from wallet preferences at this call.
                model.overviewRepository.observe(
                    Address.createRaw(it.address),
                    it.chain,
                    model.walletPreferences.appCurrency(),
                    it.period,
                )
            } ?: emptyFlow()
        collector.emitAll(source)
    }
}

/*
 * A flow that maps each balance emitted upstream to its address string, or to null, by wrapping
 * the downstream collector in WalletViewModelOverviewAddressCollector.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class WalletViewModelOverviewAddressMap(private val flow: Flow<ExtBalanceInfo?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(WalletViewModelOverviewAddressCollector(collector))
    }
}

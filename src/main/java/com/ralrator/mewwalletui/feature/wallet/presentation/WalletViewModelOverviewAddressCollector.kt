/*
 * Forwards the address string of each emitted balance downstream, or null when either the balance
 * or its address is null.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlinx.coroutines.flow.FlowCollector

private class WalletViewModelOverviewAddressCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<ExtBalanceInfo?> {
    override suspend fun emit(value: ExtBalanceInfo?) {
        collector.emit(value?.address?.address)
    }
}

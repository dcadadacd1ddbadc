package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the address string of each balance entry, or null when there is none.
 */
internal class BalanceAddressCollector(private val collector: FlowCollector<String?>) : FlowCollector<ExtBalanceInfo?> {

    override suspend fun emit(value: ExtBalanceInfo?) {
        // A null entry and an entry without an address both emit null; no entry is dropped.
        collector.emit(value?.address?.address)
    }
}

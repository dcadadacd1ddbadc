package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of balance entries to their address strings.
 */
internal class BalanceAddressFlow(private val source: Flow<ExtBalanceInfo?>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect starts a new collection of source; nothing is cached or shared.
        source.collect(BalanceAddressCollector(collector))
    }
}

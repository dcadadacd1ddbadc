/*
 * Builds an overview query from an address, a chain, a chart period and a generation value, and
 * returns null when there is no address.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod

private class WalletViewModelOverviewQueryCombine {
    suspend operator fun invoke(
        address: String?,
        chain: Blockchain,
        period: ChartPeriod,
        generation: Long,
    ): WalletViewModel.OverviewQuery? =
        address?.let {
            WalletViewModel.OverviewQuery(
                address = it,
                chain = chain,
                period = period,
                generation,
            )
        }
}

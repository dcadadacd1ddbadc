/*
 * Forwards each gas info value to WalletFragment.onGasPriceLoaded; a null value is passed on
 * rather than filtered here.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo

@Suppress("unused")
internal class WalletFragmentGasPriceListener(
    private val receiver: WalletFragment
) : kotlin.Function1<GasInfo?, kotlin.Unit> {
    override fun invoke(gas: GasInfo?) = receiver.onGasPriceLoaded(gas)
}

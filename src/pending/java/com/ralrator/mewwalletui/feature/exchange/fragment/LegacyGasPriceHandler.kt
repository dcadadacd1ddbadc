/*
 * Adapts a gas price callback to the fragment's onLegacyGasPriceReceived, forwarding the price as
 * given.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import java.math.BigInteger

private class LegacyGasPriceHandler(
    private val fragment: SwapAmountFragment
) : (BigInteger) -> Unit {

    override fun invoke(price: BigInteger) {
        fragment.onLegacyGasPriceReceived(price)
    }
}

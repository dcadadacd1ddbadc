/*
 * Adapts a GasInfo callback to the fragment's onEip1559GasPriceReceived, forwarding each gas info
 * as received.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo

private class Eip1559GasPriceHandler(
    private val fragment: SwapAmountFragment
) : (GasInfo) -> Unit {

    override fun invoke(info: GasInfo) {
        fragment.onEip1559GasPriceReceived(info)
    }
}

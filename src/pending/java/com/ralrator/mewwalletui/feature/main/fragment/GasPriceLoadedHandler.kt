/*
 * Passes a possibly null gas info value straight to the fragment's onGasPriceLoaded, without
 * checks.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo

class GasPriceLoadedHandler(private val receiver: MainWalletFragment): (GasInfo?) -> Unit {
    override fun invoke(data: GasInfo?) {
        receiver.onGasPriceLoaded(data)
    }
}

/*
 * Binds a MainWalletFragment into a callback that forwards optional gas information to its
 * onGasPriceLoaded handler.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import kotlin.jvm.internal.FunctionReferenceImpl

private class GasPriceLoadedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onGasPriceLoaded", "onGasPriceLoaded(Lcom/ralrator/mewwalletbl/core/api/ws/node/data/GasInfo;)V", 0), (GasInfo?) -> Unit {
    /**
     * Null gas info reaches the fragment unchanged instead of being filtered here.
     */
    override fun invoke(p1: GasInfo?) {
        (receiver as MainWalletFragment).onGasPriceLoaded(p1)
    }
}

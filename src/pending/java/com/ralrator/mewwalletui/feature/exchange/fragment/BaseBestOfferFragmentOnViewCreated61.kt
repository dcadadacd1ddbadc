/*
 * Wraps a fragment as a one-argument callback that forwards a nullable pair of trade and
 * BigInteger to its onNonceLoaded.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import java.math.BigInteger

internal class BaseBestOfferFragmentOnViewCreated61(private val receiver: BaseBestOfferFragment) : Function1<Pair<SwapTrade, BigInteger>?, Unit> {
    override fun invoke(pair: Pair<SwapTrade, BigInteger>?) {
        receiver.onNonceLoaded(pair)
    }
}

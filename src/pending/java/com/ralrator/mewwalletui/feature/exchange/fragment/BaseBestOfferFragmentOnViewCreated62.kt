/*
 * Wraps a fragment as a one-argument callback that forwards a nullable trade list to its
 * onSwapTradesLoaded.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.api.swap.SwapTrade

internal class BaseBestOfferFragmentOnViewCreated62(private val receiver: BaseBestOfferFragment) : Function1<List<SwapTrade>?, Unit> {
    override fun invoke(list: List<SwapTrade>?) {
        receiver.onSwapTradesLoaded(list)
    }
}

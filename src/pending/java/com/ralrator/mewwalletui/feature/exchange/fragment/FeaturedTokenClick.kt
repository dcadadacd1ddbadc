/*
 * Adapts a token click callback to the fragment's onFeaturedClicked, which sets the token and
 * requests its rate.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.database.SwapTokenDescription

private class FeaturedTokenClick(
    private val fragment: SwapAmountFragment
) : (SwapTokenDescription) -> Unit {

    override fun invoke(token: SwapTokenDescription) {
        fragment.onFeaturedClicked(token)
    }
}

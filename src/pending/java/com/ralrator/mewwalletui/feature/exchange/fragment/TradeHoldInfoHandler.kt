/*
 * Adapts a rewards info callback to the fragment's onTradeHoldInfoLoaded, which maps the response
 * and refreshes the banner.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse

private class TradeHoldInfoHandler(
    private val fragment: SwapAmountFragment
) : (RwaRewardsInfoResponse) -> Unit {

    override fun invoke(response: RwaRewardsInfoResponse) {
        fragment.onTradeHoldInfoLoaded(response)
    }
}

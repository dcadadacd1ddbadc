/*
 * Wraps the fragment's market info handler as a function taking a nullable MarketItem, and
 * forwards each call unchanged, null included.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.data.api.market.MarketItem

internal class BaseTokenFragmentOnMarketInfoLoaded(private val receiver: BaseTokenFragment) :
        (MarketItem?) -> Unit {

    override fun invoke(item: MarketItem?) {
        receiver.onMarketInfoLoaded(item)
    }
}

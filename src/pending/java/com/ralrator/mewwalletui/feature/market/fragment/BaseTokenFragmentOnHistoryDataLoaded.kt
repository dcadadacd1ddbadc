/*
 * Adapts the fragment's history handler to a function type, so it can be passed wherever a
 * callback taking a nullable interval and history pair is expected.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletui.feature.market.data.TimeInterval

internal class BaseTokenFragmentOnHistoryDataLoaded(private val receiver: BaseTokenFragment) :
        (Pair<TimeInterval, MarketPriceVolumeHistory>?) -> Unit {

    override fun invoke(historyData: Pair<TimeInterval, MarketPriceVolumeHistory>?) =
            receiver.onHistoryDataLoaded(historyData)
}

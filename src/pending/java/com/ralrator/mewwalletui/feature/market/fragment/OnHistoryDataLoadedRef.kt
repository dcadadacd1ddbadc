/*
 * Lets a caller that holds only a function deliver a TimeInterval paired with a
 * MarketPriceVolumeHistory to one fragment's onHistoryDataLoaded.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.data.MarketPriceVolumeHistory
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import kotlin.jvm.internal.FunctionReferenceImpl

private class OnHistoryDataLoadedRef(fragment: MarketCollectionTokenFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        MarketCollectionTokenFragment::class.java,
        "onHistoryDataLoaded",
        "onHistoryDataLoaded(Lkotlin/Pair;)V",
        0,
    ),
    Function1<Pair<TimeInterval, MarketPriceVolumeHistory>, Unit> {
    /**
     * Casts the bound receiver back; the pair itself is forwarded whole, not split.
     */
    override fun invoke(p1: Pair<TimeInterval, MarketPriceVolumeHistory>) =
        (receiver as MarketCollectionTokenFragment).onHistoryDataLoaded(p1)
}

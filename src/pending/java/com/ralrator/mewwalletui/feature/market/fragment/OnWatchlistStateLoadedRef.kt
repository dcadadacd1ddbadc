/*
 * Lets a caller that holds only a function pass a nullable watchlist flag to one fragment's
 * onWatchlistStateLoaded.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnWatchlistStateLoadedRef(fragment: MarketCollectionTokenFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        MarketCollectionTokenFragment::class.java,
        "onWatchlistStateLoaded",
        "onWatchlistStateLoaded(Ljava/lang/Boolean;)V",
        0,
    ),
    Function1<Boolean?, Unit> {
    /**
     * Null is forwarded too, since the target takes a boxed Boolean.
     */
    override fun invoke(p1: Boolean?) = (receiver as MarketCollectionTokenFragment).onWatchlistStateLoaded(p1)
}

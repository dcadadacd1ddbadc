/*
 * Lets a caller that holds only a function pass a MarketCollectionMeta to one fragment's
 * onTokenDetailLoaded.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The first argument, 1, is the arity and matches the single invoke parameter.
 */
private class OnTokenDetailLoadedRef(fragment: MarketCollectionTokenFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        MarketCollectionTokenFragment::class.java,
        "onTokenDetailLoaded",
        "onTokenDetailLoaded(Lcom/ralrator/mewwalletbl/data/api/market/MarketCollectionMeta;)V",
        0,
    ),
    Function1<MarketCollectionMeta, Unit> {
    override fun invoke(p1: MarketCollectionMeta) =
        (receiver as MarketCollectionTokenFragment).onTokenDetailLoaded(p1)
}

/*
 * Lets a caller that holds only a function pass a MarketHiddenTokenMode to one fragment's
 * onHiddenStateLoaded.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM descriptor given to the base class identify that target method.
 */
private class OnHiddenStateLoadedRef(fragment: MarketCollectionTokenFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        MarketCollectionTokenFragment::class.java,
        "onHiddenStateLoaded",
        "onHiddenStateLoaded(Lcom/ralrator/mewwalletbl/data/MarketHiddenTokenMode;)V",
        0,
    ),
    Function1<MarketHiddenTokenMode, Unit> {
    override fun invoke(p1: MarketHiddenTokenMode) =
        (receiver as MarketCollectionTokenFragment).onHiddenStateLoaded(p1)
}

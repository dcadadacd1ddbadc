/*
 * Lets a caller that holds only a function hand a list of MiniBalanceResponse items to one
 * fragment's onMiniBalanceLoaded.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.data.api.market.MiniBalanceResponse
import kotlin.jvm.internal.FunctionReferenceImpl

private class OnMiniBalanceLoadedRef(fragment: MarketCollectionTokenFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        MarketCollectionTokenFragment::class.java,
        "onMiniBalanceLoaded",
        "onMiniBalanceLoaded(Ljava/util/List;)V",
        0,
    ),
    Function1<List<MiniBalanceResponse>, Unit> {
    /**
     * Forwards the list as given, empty or not, to the bound fragment.
     */
    override fun invoke(p1: List<MiniBalanceResponse>) = (receiver as MarketCollectionTokenFragment).onMiniBalanceLoaded(p1)
}

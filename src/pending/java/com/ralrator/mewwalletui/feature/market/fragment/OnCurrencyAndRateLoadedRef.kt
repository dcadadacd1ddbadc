/*
 * Lets a caller that holds only a function deliver a currency and rate pair to one fragment's
 * onCurrencyAndRateLoaded.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.data.AppCurrency
import java.math.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl

private class OnCurrencyAndRateLoadedRef(fragment: MarketCollectionTokenFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        MarketCollectionTokenFragment::class.java,
        "onCurrencyAndRateLoaded",
        "onCurrencyAndRateLoaded(Lkotlin/Pair;)V",
        0,
    ),
    Function1<Pair<AppCurrency, BigDecimal>, Unit> {
    /**
     * Casts the bound receiver back to the fragment; the pair is passed on as is.
     */
    override fun invoke(p1: Pair<AppCurrency, BigDecimal>) =
        (receiver as MarketCollectionTokenFragment).onCurrencyAndRateLoaded(p1)
}

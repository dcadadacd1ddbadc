/*
 * Lets the fragment's formatTime be passed around as an ordinary Long-to-String function bound to
 * one fragment.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference to [MarketCollectionTokenFragment.formatTime]. */
private class FormatTimeFunction(fragment: MarketCollectionTokenFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        MarketCollectionTokenFragment::class.java,
        "formatTime",
        "formatTime(J)Ljava/lang/String;",
        0,
    ),
    Function1<Long, String> {
    /**
     * Casts the stored receiver back to the fragment and forwards the value.
     */
    override fun invoke(p1: Long): String = (receiver as MarketCollectionTokenFragment).formatTime(p1)
}

package com.ralrator.mewwalletui.feature.energy.fragment

import com.ralrator.mewwalletbl.data.api.market.MarketStatus

// Compiler-generated Function1 wrapper that adapts a static method reference for use as a lambda.
final /* synthetic */ class EnergySynthesisFragmentExternalSyntheticLambda10(
    @JvmField val fragment: EnergySynthesisFragment,
    @JvmField val flag: Boolean
) : Function1<Any?, Any?> {
    /**
     * Casts the argument to a nullable MarketStatus and passes it with the captured flag and
     * fragment to onMarketStatus.
     */
    override fun invoke(p1: Any?): Any? {
        val status = p1 as MarketStatus?
        return EnergySynthesisFragment.onMarketStatus(flag, fragment, status)
    }
}

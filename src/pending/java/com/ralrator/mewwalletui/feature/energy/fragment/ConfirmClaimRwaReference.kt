/*
 * Wraps an EnergySynthesisFragment as a one-argument function, so a caller holding a Function1 can
 * pass an ExtBalanceInfo straight to the fragment's confirmClaimRwa method.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapted reference to confirmClaimRwa, used as a Function1.
/* synthetic */ internal class ConfirmClaimRwaReference(fragment: EnergySynthesisFragment) : AdaptedFunctionReference(1, fragment, EnergySynthesisFragment::class.java, "confirmClaimRwa", "confirmClaimRwa(Lcom/ralrator/mewwalletbl/data/database/ExtBalanceInfo;)Lkotlin/Unit;", 8), Function1<ExtBalanceInfo, Unit> {
    /**
     * Casts the stored receiver back to the fragment given to the constructor and forwards the
     * balance unchanged.
     */
    override fun invoke(p0: ExtBalanceInfo) { (this.receiver as EnergySynthesisFragment).confirmClaimRwa(p0) }

}

/*
 * Wraps an EnergySynthesisFragment as a one-argument function, so a caller holding a Function1 can
 * deliver a possibly null EnergyPurchaseResult to the fragment's onClaimEnergyRetrieved handler.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult
import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to onClaimEnergyRetrieved, used as a Function1.
/* synthetic */ internal class OnClaimEnergyRetrievedReference(fragment: EnergySynthesisFragment) : FunctionReferenceImpl(1, fragment, EnergySynthesisFragment::class.java, "onClaimEnergyRetrieved", "onClaimEnergyRetrieved(Lcom/ralrator/mewwalletbl/data/api/energy/EnergyPurchaseResult;)V", 0), Function1<EnergyPurchaseResult?, Unit> {
    /**
     * A null result is passed through as it is; the cast assumes the receiver is the fragment
     * given to the constructor.
     */
    override fun invoke(p1: EnergyPurchaseResult?) { (this.receiver as EnergySynthesisFragment).onClaimEnergyRetrieved(p1) }

}

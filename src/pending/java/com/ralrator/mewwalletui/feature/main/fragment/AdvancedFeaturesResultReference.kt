/*
 * Wraps a MainWalletFragment as a callback that delivers an AdvancedFeaturesFragment result to its
 * onAdvancedFeaturesResult method.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.opportunities.AdvancedFeaturesFragment
import kotlin.jvm.internal.FunctionReferenceImpl

private class AdvancedFeaturesResultReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    MainWalletFragment::class.java,
    "onAdvancedFeaturesResult",
    "onAdvancedFeaturesResult(Lcom/ralrator/mewwalletui/feature/opportunities/AdvancedFeaturesFragment\$Result;)V",
    0
), (AdvancedFeaturesFragment.Result) -> Unit {
    /**
     * The result is non-null here, unlike the nullable arguments of the sibling callbacks.
     */
    override fun invoke(p1: AdvancedFeaturesFragment.Result) {
        (receiver as MainWalletFragment).onAdvancedFeaturesResult(p1)
    }
}

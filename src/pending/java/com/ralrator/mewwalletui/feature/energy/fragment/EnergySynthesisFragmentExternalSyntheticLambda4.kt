/*
 * Wraps a target object and a selector number as a one-argument function; invoke casts the
 * argument and hands it to one of two static handlers.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.os.Bundle
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapInitiatedViewModel

// Compiler-generated Function1 wrapper; classId selects which lambda is invoked.
final /* synthetic */ class EnergySynthesisFragmentExternalSyntheticLambda4(
    @JvmField val target: Any,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {
    /**
     * The selector decides the types. 0 expects an EnergySynthesisFragment and a Bundle; any other
     * value expects a SwapInitiatedViewModel and a Failure. A target of the wrong type fails the
     * cast.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            EnergySynthesisFragment.onFragmentArguments(target as EnergySynthesisFragment, p1 as Bundle?)
        }
        else -> {
            SwapInitiatedViewModel.onFailure(target as SwapInitiatedViewModel, p1 as Failure?)
        }
    }
}

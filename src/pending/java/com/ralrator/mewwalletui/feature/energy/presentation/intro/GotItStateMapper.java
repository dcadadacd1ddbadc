/*
 * Adapts clearConverting to a one-argument function that can be passed wherever a Function1 is
 * expected. An argument that is not a DarkEnergyIntroState throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import kotlin.jvm.functions.Function1;
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroState;

public final class GotItStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DarkEnergyIntroViewModel$gotIt$2.clearConverting((DarkEnergyIntroState) obj);
    }
}

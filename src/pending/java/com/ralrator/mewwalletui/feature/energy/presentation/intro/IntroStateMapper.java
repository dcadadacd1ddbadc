/*
 * Chooses one of two mapping functions by variant and applies it to invoke's argument. The
 * argument type that invoke expects depends on that choice.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import kotlin.jvm.functions.Function1;
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroState;

import s0.V_2;

public final class IntroStateMapper implements Function1 {
    // 0: bonus check state mapping, otherwise: bonus step configuration
    public final int variant;

    public IntroStateMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Any nonzero variant takes this branch and casts the argument to V_2, so passing a
        // DarkEnergyIntroState here throws ClassCastException.
        if (i != 0) {
            return BonusStepKt.applyBonusStep((V_2) obj);
        }
        return DarkEnergyIntroViewModel$checkBonus$2.withBonusStep((DarkEnergyIntroState) obj);
    }
}

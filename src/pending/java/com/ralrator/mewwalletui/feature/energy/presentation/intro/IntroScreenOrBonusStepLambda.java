/*
 * Defers one of two click handlers until invoke runs; both handlers receive the stored
 * one-argument callback.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class IntroScreenOrBonusStepLambda implements Function0 {
    // 0: intro screen close action, otherwise: bonus step claim action
    public final int variant;
    public final Function1 callback;

    /**
     * The variant is taken as given. Any value other than 0, not just 1, selects the bonus-step
     * claim path.
     */
    public IntroScreenOrBonusStepLambda(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DarkEnergyIntroScreenKt$DarkEnergyIntroScreen$2.onCloseClicked(this.callback);
            default:
                return BonusStepKt.onClaimClicked(this.callback);
        }
    }
}

package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import Re.a_2;

public final class IntroScreenOrBonusStepLambda implements a_2 {
    // 0: intro screen close action, otherwise: bonus step claim action
    public final int variant;
    public final Re.l_2 callback;

    /**
     * Any variant other than 0 selects the bonus step claim, so unexpected values still fall
     * through to that branch.
     */
    public IntroScreenOrBonusStepLambda(Re.l_2 callback, int variant) {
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

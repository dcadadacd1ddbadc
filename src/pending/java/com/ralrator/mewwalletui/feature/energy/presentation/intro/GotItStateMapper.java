package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroState;

public final class GotItStateMapper implements Re.l_2 {
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DarkEnergyIntroState; other types throw ClassCastException.
        return DarkEnergyIntroViewModel$gotIt$2.clearConverting((DarkEnergyIntroState) obj);
    }
}

/*
 * Adapts EarnMviViewModel$onScreenLoaded$2.mapUiState to a one-argument callable, casting its
 * argument to EarnUiState.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import Re.l_2;

import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState;

public final class UiStateMapperLambda implements l_2 {
    @Override
    public final Object invoke(Object a) {
        return EarnMviViewModel$onScreenLoaded$2.mapUiState(((EarnUiState) a));
    }
}

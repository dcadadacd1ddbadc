/*
 * Raw Function1 that casts its argument to NavGraphBuilder and returns whatever buildNavGraph
 * gives back; any other argument type throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.navigation;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavGraphBuilder;

public final class EnergyNavigationHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EnergyNavigationKt$EnergyNavigation$1$1.buildNavGraph((NavGraphBuilder) obj);
    }
}

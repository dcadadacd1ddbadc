/*
 * Forwards its single argument, cast to MockSeason, to
 * MockEnergyEditorKt$MockEnergyEditor$2.onSeasonChanged and returns that call's result.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import kotlin.jvm.functions.Function1;

public final class SeasonCallback implements Function1 {
    @Override // Re.l_2
    public final Object invoke(Object value) {
        return MockEnergyEditorKt$MockEnergyEditor$2.onSeasonChanged((MockSeason) value);
    }
}

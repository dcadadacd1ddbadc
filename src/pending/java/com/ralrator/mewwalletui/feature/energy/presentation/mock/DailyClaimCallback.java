package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import kotlin.jvm.functions.Function1;

/**
 * Forwards its single argument, cast to MockDailyClaim, to
 * MockEnergyEditorKt$MockEnergyEditor$2.onDailyClaimChanged and returns that call's result.
 */
public final class DailyClaimCallback implements Function1 {
    @Override // Re.l_2
    public final Object invoke(Object value) {
        return MockEnergyEditorKt$MockEnergyEditor$2.onDailyClaimChanged((MockDailyClaim) value);
    }
}

/*
 * A zero-argument callback: invoke delegates to onFirstButtonAction on
 * ComposableSingletons$DarkEnergyButtonKt$2 and returns its result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function0;

public final class DarkEnergyButtonLambdaA implements Function0 {
    @Override
    public Object invoke() {
        return ComposableSingletons$DarkEnergyButtonKt$2.onFirstButtonAction();
    }
}

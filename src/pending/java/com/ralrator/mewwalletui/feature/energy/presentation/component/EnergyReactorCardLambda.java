/*
 * A zero-argument callback: invoke delegates to onReactorAction on
 * ComposableSingletons$EnergyReactorCardKt$1 and returns its result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function0;

public final class EnergyReactorCardLambda implements Function0 {
    @Override
    public Object invoke() {
        return ComposableSingletons$EnergyReactorCardKt$1.onReactorAction();
    }
}

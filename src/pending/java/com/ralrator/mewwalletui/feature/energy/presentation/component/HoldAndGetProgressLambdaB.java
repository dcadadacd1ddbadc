/*
 * A zero-argument callback: invoke delegates to onSecondProgressAction on
 * ComposableSingletons$HoldAndGetProgressKt$2 and returns its result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function0;

public final class HoldAndGetProgressLambdaB implements Function0 {
    @Override
    public Object invoke() {
        return ComposableSingletons$HoldAndGetProgressKt$2.onSecondProgressAction();
    }
}

/*
 * A zero-argument callback: invoke delegates to onThirdWidgetAction on
 * ComposableSingletons$HoldAndGetWidgetKt$1 and returns its result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function0;

public final class HoldAndGetWidgetLambdaC implements Function0 {
    @Override
    public Object invoke() {
        return ComposableSingletons$HoldAndGetWidgetKt$1.onThirdWidgetAction();
    }
}

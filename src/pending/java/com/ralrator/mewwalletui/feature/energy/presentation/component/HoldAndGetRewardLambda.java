/*
 * A zero-argument callback: invoke delegates to onRewardAction on
 * ComposableSingletons$HoldAndGetRewardKt$2 and returns its result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function0;

public final class HoldAndGetRewardLambda implements Function0 {
    @Override
    public Object invoke() {
        return ComposableSingletons$HoldAndGetRewardKt$2.onRewardAction();
    }
}

/*
 * Wraps noOpThirdAction from the RewardNftContent singletons as a Function0, returning its result.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import kotlin.jvm.functions.Function0;

public final class RewardNftContentLambdaC implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$RewardNftContentKt$1.noOpThirdAction();
    }
}

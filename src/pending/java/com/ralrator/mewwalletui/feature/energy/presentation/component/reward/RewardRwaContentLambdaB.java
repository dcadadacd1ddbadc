/*
 * Wraps noOpFirstAction from the second RewardRwaContent singletons holder as a Function0,
 * returning its result.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import kotlin.jvm.functions.Function0;

public final class RewardRwaContentLambdaB implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$RewardRwaContentKt$2.noOpFirstAction();
    }
}

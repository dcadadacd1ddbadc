/*
 * A zero-argument callback: invoke delegates to onFirstBannerAction on
 * ComposableSingletons$Season12BannerKt$1 and returns its result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function0;

public final class Season12BannerLambdaA implements Function0 {
    @Override
    public Object invoke() {
        return ComposableSingletons$Season12BannerKt$1.onFirstBannerAction();
    }
}

/*
 * Binds factor to scaleVertical so it can be passed as a one-argument function of a Float; any
 * other argument type throws.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function1;

public final class ChartScaleLambda implements Function1 {
    public final float factor;

    public ChartScaleLambda(float factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object argument) {
        return EmptyChartPeggyKt.scaleVertical(this.factor, ((Float) argument).floatValue());
    }
}

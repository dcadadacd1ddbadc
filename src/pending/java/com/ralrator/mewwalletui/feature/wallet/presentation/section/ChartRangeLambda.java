/*
 * Binds start and end to mapTailX, turning it into a one-argument function of a Float; a null or
 * non-Float argument throws.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function1;

public final class ChartRangeLambda implements Function1 {
    public final float start;
    public final float end;

    public ChartRangeLambda(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object argument) {
        return EmptyChartPeggyKt.mapTailX(this.start, this.end, ((Float) argument).floatValue());
    }
}

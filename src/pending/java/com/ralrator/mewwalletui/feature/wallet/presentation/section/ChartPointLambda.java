/*
 * Holds two floats and, depending on mode, passes them together with the argument to one of two
 * functions.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function1;

import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;

public final class ChartPointLambda implements Function1 {
    // Selects which callback body this lambda runs.
    public final int mode;
    public final float first;
    public final float second;

    public ChartPointLambda(float first, float second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // Mode 0 expects a Float for mapTailY, and every other mode expects a t1.b_2, so each
        // instance accepts only the argument type of its own mode.
        switch (this.mode) {
            case 0:
                return EmptyChartPeggyKt.mapTailY(this.first, this.second, ((Float) argument).floatValue());
            default:
                return BotAndHumansFacePileKt.a(this.first, this.second, (t1.b_2) argument);
        }
    }
}

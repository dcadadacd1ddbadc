/*
 * Holds one float and, when called with three arguments, casts them to V_2, e_2 and m_2 and passes
 * them with that float to buildBubbleTailPath, returning its result.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function3;

import q1.e_2;

import r1.V_2;

import g2.m_2;

public final class ChartDrawLambda implements Function3 {
    public final float dimension;

    public ChartDrawLambda(float dimension) {
        this.dimension = dimension;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return EmptyChartPeggyKt.buildBubbleTailPath(this.dimension, (V_2) first, (e_2) second, (m_2) third);
    }
}

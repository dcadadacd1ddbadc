/*
 * A one-argument callback that casts its argument to t1.d_2, passes it to
 * EnergyBoostCardKt.drawProgressGlow, and returns that result.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import kotlin.jvm.functions.Function1;

public final class EnergyBoostCardLambda implements Function1 {
    @Override
    public Object invoke(Object p1) {
        return EnergyBoostCardKt.drawProgressGlow((t1.d_2) p1);
    }
}

/*
 * Two-argument callback that stores the inputs for PinDotsKt.renderPinDots: a dot count, a filled
 * count, a boolean, a k1.i_2 modifier, and the changed and defaults ints. On each invoke it
 * replays them with the first argument cast to U0.l_2 and the second unboxed from Integer.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component;

import Re.p_2;

public final class PinDotsLambda implements p_2 {
    public final int dotCount;
    public final boolean flag;
    public final int filledCount;
    public final k1.i_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The constructor order (dotCount, filledCount, changed, defaults, modifier, flag) differs
     * from the order renderPinDots receives them in invoke.
     */
    public PinDotsLambda(int i, int i2, int i3, int i4, k1.i_2 modifier, boolean z) {
        this.dotCount = i;
        this.modifier = modifier;
        this.filledCount = i2;
        this.flag = z;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        int intValue = ((Integer) obj2).intValue();
        return PinDotsKt.renderPinDots(this.dotCount, this.filledCount, this.flag, this.modifier, this.changed, this.defaults, composer, intValue);
    }
}

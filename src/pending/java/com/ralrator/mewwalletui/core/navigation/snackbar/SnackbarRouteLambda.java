/*
 * Two-argument callback with two captured objects and a changed int. invoke casts its first
 * argument to l_2, unboxes the second, and calls SnackbarRegistry.renderContent for variant 0 or
 * BonusStepKt.numberCellContent for any other variant.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar;

import Re.p_2;

import U0.l_2;

import com.ralrator.mewwalletui.feature.energy.presentation.intro.BonusStepKt;

import s0.c0_2;

public final class SnackbarRouteLambda implements p_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The parameters run changed, variant, then the two objects, while the fields list variant
     * first.
     */
    public SnackbarRouteLambda(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        l_2 composer = (l_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SnackbarRegistry.renderContent((SnackbarRegistry) this.first, (SnackbarRoute) this.second, this.changed, composer, intValue);
            default:
                // Every nonzero variant lands here and needs a c0_2 and a String as the two
                // captures.
                return BonusStepKt.numberCellContent((c0_2) this.first, (String) this.second, this.changed, composer, intValue);
        }
    }
}

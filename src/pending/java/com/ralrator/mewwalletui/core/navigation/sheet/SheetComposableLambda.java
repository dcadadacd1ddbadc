/*
 * Two-argument callback that captures two objects and a changed int, then on invoke routes them to
 * one of five rendering functions chosen by variant. The first argument is cast to l_2 and the
 * second is unboxed from Integer before the switch, so every branch gets the same pair. A null
 * second argument fails with NullPointerException, and a non-Integer one fails with
 * ClassCastException.
 */
package com.ralrator.mewwalletui.core.navigation.sheet;

import Ce.H_2;

import D0.I0_2;

import Re.a_2;
import Re.p_2;

import U0.l_2;

import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroState;
import com.ralrator.mewwalletui.feature.energy.presentation.component.HoldAndGetStateKt;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroScreenKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.TurnPushDialogKt;

import k0.v0_2;

public final class SheetComposableLambda implements p_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Callers must pass changed first and variant second, the reverse of the field order; swapping
     * them would select the wrong branch.
     */
    public SheetComposableLambda(int i, int i2, Object obj, Object obj2) {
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
                return SheetRegistry.renderContent((SheetRegistry) this.first, (SheetRoute) this.second, this.changed, composer, intValue);
            case 1:
                return HoldAndGetStateKt.invokeQualifiedBlock((String) this.first, (String) this.second, this.changed, composer, intValue);
            case 2:
                return DarkEnergyIntroScreenKt.recomposeDarkEnergyIntroScreen((DarkEnergyIntroState) this.first, (Re.l_2) this.second, this.changed, composer, intValue);
            case 3:
                return TurnPushDialogKt.renderTurnPushContent((a_2) this.first, (a_2) this.second, this.changed, composer, intValue);
            default:
                ((Integer) obj2).intValue();
                // Unlike cases 0 to 3, this branch passes changed | 1 through I0_2.V rather than
                // the raw changed value, and it does not forward the unboxed second argument.
                int i2 = I0_2.V(this.changed | 1);
                Object obj3 = this.second;
                ((v0_2) this.first).a(obj3, composer, i2);
                // The result of a(...) is not used, and the shared H_2.a is returned in its place.
                return H_2.a;
        }
    }
}

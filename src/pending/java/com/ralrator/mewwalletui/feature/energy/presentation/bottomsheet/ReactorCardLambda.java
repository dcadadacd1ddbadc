package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyInfoIconKt;

// Routes to one of two composables, selected by kind, passing the captured action and modifier.
public final class ReactorCardLambda
implements Re.p_2 {
    /**
     * The constructor takes action, modifier, changedBits, defaultBits, kind. The three trailing
     * ints can be swapped without a compile error.
     */
    public final int kind;
    public final Re.a_2 action;
    public final k1.i_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    public ReactorCardLambda(Re.a_2 action, k1.i_2 modifier, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 calls the reactor sheet's bottom button, and any other value draws the info icon.
        // Both receive the same four captured values.
        switch (this.kind) {
            default: {
                U0.l_2 composer = (U0.l_2)composerArg;
                int changed = (Integer)changedArg;
                return DarkEnergyInfoIconKt.infoIconLambda(this.action, this.modifier, this.changedBits, this.defaultBits, composer, changed);
            }
            case 0: 
        }
        U0.l_2 composer = (U0.l_2)composerArg;
        int changed = (Integer)changedArg;
        return ReactorBottomSheetKt.renderBottomButton(this.action, this.modifier, this.changedBits, this.defaultBits, composer, changed);
    }
}

/*
 * Captures an action, a Modifier and two int bit fields, and hands all four plus the Composer and
 * the unboxed int to one of two functions: renderBottomButton for kind 0 and infoIconLambda for
 * any other kind. Both targets take the same argument list in the same order, so only kind decides
 * which one runs.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyInfoIconKt;

// Routes to one of two composables, selected by kind, passing the captured action and modifier.
public final class ReactorCardLambda
implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * changedBits and defaultBits are adjacent int parameters of the constructor, so swapping them
     * at a call site compiles yet passes each target the wrong bits.
     */
    public final int changedBits;
    public final int defaultBits;

    public ReactorCardLambda(Function0 action, Modifier modifier, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return DarkEnergyInfoIconKt.infoIconLambda(this.action, this.modifier, this.changedBits, this.defaultBits, composer, changed);
            }
            // With no body, case 0 drops to renderBottomButton below; without this label, kind 0
            // would call infoIconLambda.
            case 0: 
        }
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        return ReactorBottomSheetKt.renderBottomButton(this.action, this.modifier, this.changedBits, this.defaultBits, composer, changed);
    }
}

/*
 * Captures an enum state, a modifier and the changed and defaults values. On invoke it passes them
 * to one of two animation composables, each of which takes a different enum type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.LottieState;

import androidx.compose.ui.Modifier;

public final class LottieStateLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    /**
     * Typed only as Enum so that both branches can share the field. classId 0 needs a
     * LottieProgressState and any other classId a LottieState; otherwise invoke throws
     * ClassCastException.
     */
    public final Enum state;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public LottieStateLambda(Enum state, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.state = state;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling classes, the Integer is unboxed inside each branch, after the switch.
        switch (this.classId) {
            case 0:
                return LottieProgressAnimationKt.composeDarkEnergyProgressAnimation((LottieProgressState) this.state, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ClaimTradeHoldBottomSheetKt.renderLottieStateAnimation((LottieState) this.state, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

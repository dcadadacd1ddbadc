/*
 * Packs a receiver and two integers into one two-argument callable. invoke forwards them, together
 * with both call arguments, to one of two static render functions. Kind 0 calls
 * EarnYieldScreenKt.renderEarnYieldScreen with the receiver as an EarnYieldScreenViewModel. Every
 * other kind calls DarkEnergyShaderKt.recomposeDarkEnergyShaderOnAlpha with the receiver cast to
 * i_2.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import U0.l_2;

import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.DarkEnergyShaderKt;

import k1.i_2;

import Re.p_2;

// Shared composable lambda; kind selects which screen body is invoked.
public final class ComposeLambdaDispatch implements p_2 {
    public final int kind;
    public final Object receiver;
    public final int firstArg;
    public final int secondArg;

    /**
     * The two integers come first, then kind and then receiver; swapping them silently changes
     * which function runs.
     */
    public ComposeLambdaDispatch(int i0, int i1, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = i0;
        this.secondArg = i1;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                // The second call argument must be an Integer and is unboxed, so null throws.
                return EarnYieldScreenKt.renderEarnYieldScreen(((EarnYieldScreenViewModel) this.receiver), firstArg, secondArg, (l_2) a, ((Integer) b).intValue());
            default:
                return DarkEnergyShaderKt.recomposeDarkEnergyShaderOnAlpha(((i_2) this.receiver), firstArg, secondArg, (l_2) a, ((Integer) b).intValue());
        }
    }
}

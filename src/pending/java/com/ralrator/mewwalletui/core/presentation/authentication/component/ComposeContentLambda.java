/*
 * Captures the arguments of one of three calls so the call can be made later through the
 * two-argument invoke. Each constructor fixes kind from its parameter types and spreads its
 * arguments over shared fields with loose types. invoke casts those fields back to the types that
 * constructor took and forwards them in the target's own parameter order, followed by the Composer
 * and the integer it receives.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component;

import Ce.Function;

import Re.Function0;
import Re.Function1;
import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.earn.mvi.YieldItemState;
import com.ralrator.mewwalletui.feature.earn.ui.EarnYieldCardKt;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;

import java.util.List;

import k1.Modifier;

// Restart lambda shared by several composables; kind selects which one is invoked.
public final class ComposeContentLambda implements Function2 {

    /**
     * Only the constructors set this, to 0, 1 or 2, and it is final, so one instance always calls
     * the same target.
     */
    public final int kind;
    /**
     * Holds a Function1 for kind 0, a Function0 for kind 1 and an Integer for kind 2, hence the
     * Object type.
     */
    public final Object callback;
    /**
     * Both int fields pass through unchanged, placed after the stored arguments and before the
     * Composer.
     */
    public final int changedFirst;
    public final int changedSecond;
    public final Modifier modifier;
    public final Object value;
    /**
     * Declared as Ce.Function; holds a Function2 for kind 0 and a Function0 for kinds 1 and 2.
     */
    public final Function extra;

    public ComposeContentLambda(List value, Function1 callback, Modifier modifier, Function2 extra, int changedFirst, int changedSecond) {
        this.kind = 0;
        this.value = value;
        this.callback = callback;
        this.modifier = modifier;
        this.extra = extra;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    public ComposeContentLambda(YieldItemState value, Function0 callback, Function0 extra, Modifier modifier, int changedFirst, int changedSecond) {
        this.kind = 1;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.modifier = modifier;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    public ComposeContentLambda(String value, Modifier modifier, Integer callback, Function0 extra, int changedFirst, int changedSecond) {
        this.kind = 2;
        this.value = value;
        this.modifier = modifier;
        this.callback = callback;
        this.extra = extra;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    /**
     * Throws ClassCastException if arg1 is not a Composer or arg2 is not an Integer, and
     * NullPointerException if arg2 is null. Example: an instance built from a YieldItemState has
     * kind 1, so invoke(composer, 5) calls renderEarnYieldCard(state, callback, extra, modifier,
     * changedFirst, changedSecond, composer, 5).
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                int first = this.changedFirst;
                int second = this.changedSecond;
                Modifier modifier = this.modifier;
                Function2 function2 = (Function2) this.extra;
                return PinKeyboardKt.renderKeyboardColumn(
                        (List) this.value,
                        (Function1) this.callback,
                        modifier,
                        function2,
                        first,
                        second,
                        composer,
                        intValue);
            case 1:
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                int first2 = this.changedFirst;
                int second2 = this.changedSecond;
                Modifier modifier2 = this.modifier;
                Function0 function0 = (Function0) this.extra;
                return EarnYieldCardKt.renderEarnYieldCard(
                        (YieldItemState) this.value,
                        (Function0) this.callback,
                        function0,
                        modifier2,
                        first2,
                        second2,
                        composer2,
                        intValue2);
            // Only kind 2, from the String constructor, reaches this branch; here callback is
            // passed on as an Integer, not as a function.
            default:
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                int first3 = this.changedFirst;
                int second3 = this.changedSecond;
                Modifier modifier3 = this.modifier;
                Function0 function02 = (Function0) this.extra;
                return IntercomPrimaryButtonKt.d(
                        (String) this.value,
                        modifier3,
                        (Integer) this.callback,
                        function02,
                        first3,
                        second3,
                        composer3,
                        intValue3);
        }
    }
}

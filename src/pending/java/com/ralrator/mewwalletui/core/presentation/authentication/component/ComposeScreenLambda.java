/*
 * Stores the arguments of one of three calls and makes that call later through the two-argument
 * invoke. The general constructor takes kind from its caller, while the Block constructor fixes it
 * at 2. invoke casts content and callback back according to kind and forwards them with the
 * modifier, both int flags, the Composer and the received integer.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component;

import Ce.Function;

import Re.Function0;
import Re.Function1;
import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState;
import com.ralrator.mewwalletui.feature.earn.ui.EarnScreenKt;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.CodeBlockKt;

import k1.Modifier;

// Restart lambda shared by several composables; kind selects which one is invoked.
public final class ComposeScreenLambda implements Function2 {

    /**
     * Every value other than 0 and 1 reaches the default branch, so any such kind treats content
     * as a Block.
     */
    public final int kind;
    public final int changedFirst;
    public final int changedSecond;
    /**
     * Holds a Function0 for kind 0 and a Function1 for kind 1 and the default; typed as
     * Ce.Function.
     */
    public final Function callback;
    public final Object content;
    public final Modifier modifier;

    /**
     * The caller chooses kind, so content and callback must match it; for example kind 1 needs an
     * EarnUiState and a Function1. Otherwise the casts in invoke throw ClassCastException on the
     * first call.
     */
    public ComposeScreenLambda(int changedFirst, int changedSecond, int kind, Function callback, Object content, Modifier modifier) {
        this.kind = kind;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    public ComposeScreenLambda(Block content, Modifier modifier, Function1 callback, int changedFirst, int changedSecond) {
        this.kind = 2;
        this.content = content;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    /**
     * arg1 must be a Composer and arg2 a non-null Integer; otherwise the cast or unboxing in the
     * chosen branch throws.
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
                return PinKeyboardKt.renderKeyboardButton(
                        (String) this.content,
                        (Function0) this.callback,
                        modifier,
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
                Function1 function1 = (Function1) this.callback;
                return EarnScreenKt.showEarnScreen(
                        (EarnUiState) this.content,
                        function1,
                        modifier2,
                        first2,
                        second2,
                        composer2,
                        intValue2);
            // In this call modifier comes before callback, unlike the two branches above, where
            // callback comes second.
            default:
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                int first3 = this.changedFirst;
                int second3 = this.changedSecond;
                Modifier modifier3 = this.modifier;
                Function1 function12 = (Function1) this.callback;
                return CodeBlockKt.c(
                        (Block) this.content,
                        modifier3,
                        function12,
                        first3,
                        second3,
                        composer3,
                        intValue3);
        }
    }
}

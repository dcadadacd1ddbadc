/*
 * Bundles a value, a callback, a modifier and two int flags for one of four calls and makes that
 * call from the two-argument invoke. The FeeErrorUi constructor fixes kind at 2, while the general
 * one takes kind from its caller. The Composer and integer are cast once before the switch, then
 * each branch casts value and callback to its target's types.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin;

import Re.Function0;
import Re.Function1;
import Re.Function2;

import U0.Composer;

import com.ralrator.mewwalletui.feature.earn.ui.LidoCardKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeErrorUi;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeRowKt;

import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;

import java.util.List;

import k1.Modifier;

// Restart lambda shared by several composables; kind selects which one is invoked.
public final class PinSheetLambda implements Function2 {
    public final int kind;
    /**
     * Holds a PinBottomSheetActions for kind 0, a Function0 for kinds 1 and 2, and a Function1 for
     * the default.
     */
    public final Object callback;
    public final int changedFirst;
    public final int changedSecond;
    public final Modifier modifier;
    public final Object value;

    public PinSheetLambda(FeeErrorUi value, Modifier modifier, Function0 callback, int changedFirst, int changedSecond) {
        this.kind = 2;
        this.value = value;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    /**
     * The caller chooses kind, and it must match value and callback: kind 0 expects a
     * PinUiState.Unlocked and a PinBottomSheetActions, and any kind above 2 treats value as a
     * List.
     */
    public PinSheetLambda(Object value, Object callback, Modifier modifier, int changedFirst, int changedSecond, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        int intValue = ((Integer) arg2).intValue();
        switch (kind) {
            case 0:
                int first = this.changedFirst;
                int second = this.changedSecond;
                return PinBottomSheetKt.renderUnlockedContent((PinUiState.Unlocked) this.value, (PinBottomSheetActions) this.callback, this.modifier, first, second, composer, intValue);
            case 1:
                int first2 = this.changedFirst;
                int second2 = this.changedSecond;
                Function0 function0 = (Function0) this.callback;
                Modifier modifier = this.modifier;
                return LidoCardKt.renderLidoCard((String) this.value, function0, modifier, first2, second2, composer, intValue);
            // Here modifier goes before the callback, unlike kind 0, kind 1 and the default.
            case 2:
                int first3 = this.changedFirst;
                int second3 = this.changedSecond;
                FeeErrorUi feeErrorUi = (FeeErrorUi) this.value;
                Modifier modifier2 = this.modifier;
                return FeeRowKt.FeeErrorRowRestart(feeErrorUi, modifier2, (Function0) this.callback, first3, second3, composer, intValue);
            // Negative kinds also reach this branch; it needs a List value and a Function1
            // callback.
            default:
                int first4 = this.changedFirst;
                int second4 = this.changedSecond;
                Function1 function1 = (Function1) this.callback;
                Modifier modifier3 = this.modifier;
                return QuickRepliesKt.h((List) this.value, function1, modifier3, first4, second4, composer, intValue);
        }
    }
}

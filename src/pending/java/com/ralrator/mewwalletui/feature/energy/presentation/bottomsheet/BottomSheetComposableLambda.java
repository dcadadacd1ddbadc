/*
 * Forwards a stored payload and changed value, plus the Composer and Integer passed to invoke, to
 * one of three functions picked by kind; the payload's expected type depends on kind.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposableLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int changed;

    /**
     * Argument order is changed, kind, payload. If the payload doesn't match the cast for its
     * kind, invoke throws ClassCastException.
     */
    public BottomSheetComposableLambda(int changed, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return BoostRequiredBottomSheetKt.invokeBoostRequiredBottomSheet((BoostRequiredReason)this.payload, this.changed, (Composer)param1, (Integer)param2);
            case 1:
                return EnergyDepositBottomSheetKt.renderQrCodeBox((QrCodeUi)this.payload, this.changed, (Composer)param1, (Integer)param2);
            default:
                ((Integer)param2).intValue();
                // Sets the lowest bit of changed before passing it on, so 6 becomes 7 while 7
                // stays 7.
                int changedFlags = RecomposeScopeImplKt.V(this.changed | 1);
                BoxKt.a((Modifier)this.payload, ((Composer)param1), changedFlags);
                // Unlike the other two branches, this one returns Unit.INSTANCE itself rather than
                // a callee's result.
                return Unit.INSTANCE;
        }
    }
}

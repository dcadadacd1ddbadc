/*
 * Stores three objects and a changed value, and on invoke forwards them with the given Composer
 * and Integer to one of two composable functions chosen by kind.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.action.ReactorBottomSheetActions;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import m0.E0_2;

public final class BottomSheetLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Argument order is first, second, third, changed, kind. The three objects are stored without
     * casting, so they are only checked against the types for their kind when invoke runs.
     */
    public BottomSheetLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return BoostRequiredBottomSheetKt.invokeBoostRequiredContent((BoostRequiredReason)this.first, (Function0)this.second, (Function0)this.third, this.changed, (Composer)param1, (Integer)param2);
            // Any kind other than 0, such as 1 or -1, lands here and expects an E0_2, a
            // ReactorBottomSheetState and a ReactorBottomSheetActions.
            default:
                return ReactorBottomSheetKt.renderNestedScrollContainer((E0_2)this.first, (ReactorBottomSheetState)this.second, (ReactorBottomSheetActions)this.third, this.changed, (Composer)param1, (Integer)param2);
        }
    }
}

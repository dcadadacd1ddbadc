/*
 * Builds a two-argument callback that re-invokes one of two account-icon render functions, using
 * the state and bit mask captured at construction and a target chosen by the stored branch number.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ClaimDepositLambda implements Function2 {
    public final int branch;
    public final P6.i_2 state;
    public final int changedBits;

    public ClaimDepositLambda(P6.i_2 state, int changedBits, int branch) {
        this.branch = branch;
        this.state = state;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int branch = this.branch;
        Composer composer = (Composer) object;
        int changed = ((Integer) object2).intValue();
        // Branch 0 goes to the confirm-claim sheet. Every other value, including negatives, falls
        // through to the energy-deposit version.
        switch (branch) {
            case 0:
                return ConfirmClaimBottomSheetKt.renderAccountIcon(this.state, this.changedBits, composer, changed);
            default:
                return EnergyDepositBottomSheetKt.renderAccountIcon(this.state, this.changedBits, composer, changed);
        }
    }
}

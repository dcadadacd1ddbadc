/*
 * Holds a view model and two masks. On invoke it renders the non-US confirmation sheet for branch
 * 0 or the energy-deposit sheet for any other branch, passing along the Composer and the caller's
 * Integer.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.core.presentation.state.BaseMviViewModel;

import kotlin.jvm.functions.Function2;

public final class ViewModelBottomSheetLambda implements Function2 {
    public final int branch;
    /**
     * Kept as the BaseMviViewModel supertype and narrowed in invoke. It must be a
     * ConfirmNonUsViewModel for branch 0 or an EnergyDepositViewModel otherwise, or the cast
     * throws ClassCastException.
     */
    public final BaseMviViewModel model;
    public final int changedBits;
    public final int changedBits2;

    public ViewModelBottomSheetLambda(BaseMviViewModel baseViewModel, int intValue, int intValue2, int branch) {
        this.branch = branch;
        this.model = baseViewModel;
        this.changedBits = intValue;
        this.changedBits2 = intValue2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                return ConfirmNonUsBottomSheetKt.restartConfirmNonUsBottomSheet((ConfirmNonUsViewModel) this.model, this.changedBits, this.changedBits2, composer, changed);
            default:
                Composer composer2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                return EnergyDepositBottomSheetKt.renderEnergyDepositBottomSheet((EnergyDepositViewModel) this.model, this.changedBits, this.changedBits2, composer2, changed2);
        }
    }
}

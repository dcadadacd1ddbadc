/*
 * Forwards two untyped values, a callback and a mask, chosen by branch, to either an energy-boost
 * action item or a fee-type sheet body. The Composer and Integer handed to invoke go along with
 * them.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.core.data.EthFeeType;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnergyBoostFeeLambda implements Function2 {
    public final int branch;
    public final Object first;
    public final Object second;
    /**
     * Stored as the common kotlin.Function supertype so one field can hold either the Function0
     * that branch 0 expects or the Function1 that the default branch expects. The narrowing cast
     * happens in invoke.
     */
    public final Function callback;
    public final int changedBits;

    public EnergyBoostFeeLambda(Object first, Object second, Function callback, int changedBits, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Branch 0 reads first as a Painter and second as a String. Any other value reads them as
        // EthFeeTypeState and EthFeeType, so the stored objects must match the branch.
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                return EnergyBoostBottomSheetKt.EnergyBoostActionItemEntry((Painter) this.first, (String) this.second, (Function0) this.callback, this.changedBits, composer, changed);
            default:
                Composer composer2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                return EthFeeTypeBottomSheetKt.renderFeeTypeContent((EthFeeTypeState) this.first, (EthFeeType) this.second, (Function1) this.callback, this.changedBits, composer2, changed2);
        }
    }
}

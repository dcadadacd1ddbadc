package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import android.content.Context;

public final class DepositSheetContextLambda
implements Re.l_2 {

    @Override
    public final Object invoke(Object context) {
        // A non-null argument that is not a Context throws ClassCastException here.
        return EnergyDepositBottomSheetKt.handleContext((Context) context);
    }
}

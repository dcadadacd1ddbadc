/*
 * Adapts EnergyDepositBottomSheetKt.handleContext to Function1 by casting its single argument to
 * Context, so an argument that is not a Context fails with ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function1;
import android.content.Context;

public final class DepositSheetContextLambda
implements Function1 {

    @Override
    public final Object invoke(Object context) {
        return EnergyDepositBottomSheetKt.handleContext((Context) context);
    }
}

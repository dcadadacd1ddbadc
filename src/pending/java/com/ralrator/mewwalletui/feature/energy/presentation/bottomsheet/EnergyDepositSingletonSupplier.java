/*
 * Wraps ComposableSingletons$EnergyDepositBottomSheetKt$2.onAction as a Function0; each invoke
 * calls it again and returns its result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class EnergyDepositSingletonSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$EnergyDepositBottomSheetKt$2.onAction();
    }
}

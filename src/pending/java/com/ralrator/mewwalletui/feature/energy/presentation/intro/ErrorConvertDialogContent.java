package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import Re.a_2;

/**
 * A callback with no arguments that returns whatever runNoOpAction returns.
 */
public final class ErrorConvertDialogContent implements a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ErrorConvertDarkEnergyDialogKt$1.runNoOpAction();
    }
}

/*
 * Wraps the static runNoOpAction call as a no-argument Kotlin function object and returns its
 * result unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import kotlin.jvm.functions.Function0;

public final class ErrorConvertDialogContent implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ErrorConvertDarkEnergyDialogKt$1.runNoOpAction();
    }
}

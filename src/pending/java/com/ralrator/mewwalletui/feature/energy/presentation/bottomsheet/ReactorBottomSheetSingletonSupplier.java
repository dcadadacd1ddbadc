/*
 * Wraps ComposableSingletons$ReactorBottomSheetKt$2.onAction as a Function0, calling it on every
 * invoke and returning its result.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class ReactorBottomSheetSingletonSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ReactorBottomSheetKt$2.onAction();
    }
}

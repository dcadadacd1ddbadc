/*
 * Zero-argument function whose invoke just returns the result of
 * ComposableSingletons$PinBottomSheetKt$2.noOp().
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin;

import Re.Function0;

public final class PinBottomSheetSingletonLambda implements Function0 {

    @Override
    public final Object invoke() {
        return ComposableSingletons$PinBottomSheetKt$2.noOp();
    }
}

/*
 * Stateless zero-argument callback whose invoke returns
 * ComposableSingletons$PinKeyboardKt$1.emptyKeyAction() on each call.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component;

public final class PinKeyboardSecondProvider implements Re.a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$PinKeyboardKt$1.emptyKeyAction();
    }
}

/*
 * Stateless one-argument callback that casts its input to String and returns what
 * ComposableSingletons$PinKeyboardKt$1.ignoreInput gives for it.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component;

public final class PinKeyPressHandler implements Re.l_2 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$PinKeyboardKt$1.ignoreInput((String) obj);
    }
}

/*
 * Stateless callback whose invoke returns the result of
 * DialogHostKt$DialogHost$1$2.provideContent().
 */
package com.ralrator.mewwalletui.core.navigation.dialog;

public final class DialogContentProvider implements Re.a_2 {
    @Override
    public final Object invoke() {
        return DialogHostKt$DialogHost$1$2.provideContent();
    }
}

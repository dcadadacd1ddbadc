/*
 * Captures a button's text, click handler, modifier, enabled state and two int values, and on each
 * invoke casts its arguments to a Composer and an int and passes everything to
 * DarkEnergyButtonKt.tonalButtonLambda in one fixed order.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DarkEnergyButtonTextLambda implements Function2 {
    public final String text;

    public final Function0 onClick;

    public final Modifier modifier;
    public final boolean enabled;

    public final int changed;

    public final int changed1;

    /**
     * The parameter order here (changed, changed1, onClick, text, ...) differs from both the field
     * order and the call order in invoke, so callers must pass the two ints first.
     */
    public DarkEnergyButtonTextLambda(int changed, int changed1, Function0 onClick, String text, Modifier modifier, boolean enabled) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = (int) (Integer) p2;
        // The stored changed and changed1 go through untouched, followed by the composer and the
        // $changed of this call.
        return DarkEnergyButtonKt.tonalButtonLambda(
                text,
                onClick,
                modifier,
                enabled,
                changed,
                changed1,
                $composer,
                $changed);
    }
}

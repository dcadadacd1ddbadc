/*
 * Captures a click handler, an enabled flag and changed flags for invokeGotItButton. It makes that
 * call when invoked with a Composer and a changed-flags Integer.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntroStepComposeLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public IntroStepComposeLambda(Function0 onClick, int changedFlags, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order here (onClick, enabled, composer, stored flags, incoming flags)
        // differs from the constructor's order (onClick, flags, enabled), so check both when
        // editing either.
        return IntroStepKt.invokeGotItButton(this.onClick, this.enabled, (Composer) composer, this.changedFlags, ((Integer) changed).intValue());
    }
}

package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import Re.a_2;
import Re.p_2;

public final class IntroStepComposeLambda implements p_2 {
    public final boolean enabled;
    public final a_2 onClick;
    public final int changedFlags;

    public IntroStepComposeLambda(a_2 onClick, int changedFlags, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Passes on both the changedFlags captured at construction and the per-call changed value.
        // The constructor takes onClick, changedFlags, enabled in a different order from this
        // call.
        return IntroStepKt.invokeGotItButton(this.onClick, this.enabled, (U0.l_2) composer, this.changedFlags, ((Integer) changed).intValue());
    }
}

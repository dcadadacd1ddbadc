/*
 * Adapts handleGotItResult to a one-argument function. invoke casts its argument to Boolean, so an
 * argument of any other type throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import kotlin.jvm.functions.Function1;

public final class GotItBooleanMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DarkEnergyIntroViewModel$gotIt$2.handleGotItResult((Boolean) obj);
    }
}

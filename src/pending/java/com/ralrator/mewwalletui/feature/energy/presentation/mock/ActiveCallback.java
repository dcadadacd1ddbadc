/*
 * Forwards its single argument, cast to Boolean, to
 * MockEnergyEditorKt$MockEnergyEditor$2.onActiveChanged and returns that call's result.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import kotlin.jvm.functions.Function1;

public final class ActiveCallback implements Function1 {
    @Override // Re.l_2
    public final Object invoke(Object value) {
        return MockEnergyEditorKt$MockEnergyEditor$2.onActiveChanged((Boolean) value);
    }
}

package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import Re.l_2;

/**
 * Forwards a Boolean to onLockedChanged; other value types throw ClassCastException.
 */
public final class LockedCallback implements l_2 {
    @Override // Re.l_2
    public final Object invoke(Object value) {
        return MockEnergyEditorKt$MockEnergyEditor$2.onLockedChanged((Boolean) value);
    }
}

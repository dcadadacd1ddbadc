package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import Re.l_2;

/**
 * Forwards a Boolean to onTrialChanged; other value types throw ClassCastException.
 */
public final class TrialCallback implements l_2 {
    @Override // Re.l_2
    public final Object invoke(Object value) {
        return MockEnergyEditorKt$MockEnergyEditor$2.onTrialChanged((Boolean) value);
    }
}

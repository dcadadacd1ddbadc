package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import Re.l_2;

/**
 * Forwards a Boolean to onPromoChanged; other value types throw ClassCastException.
 */
public final class PromoCallback implements l_2 {
    @Override // Re.l_2
    public final Object invoke(Object value) {
        return MockEnergyEditorKt$MockEnergyEditor$2.onPromoChanged((Boolean) value);
    }
}

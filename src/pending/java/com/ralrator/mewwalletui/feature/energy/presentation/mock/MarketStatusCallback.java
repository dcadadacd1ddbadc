/*
 * Routes one argument to either the market-status handler or the market-toggle handler, chosen by
 * the type given at construction.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock;

import kotlin.jvm.functions.Function1;

public final class MarketStatusCallback implements Function1 {
    /**
     * With 0, the argument is cast to MockMarketStatus for onMarketStatusChanged; with any other
     * value, it is cast to Boolean for onMarketToggled.
     */
    public final int type;

    public MarketStatusCallback(int type) {
        this.type = type;
    }

    @Override // Re.l_2
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return MockEnergyEditorKt$MockEnergyEditor$2.onMarketStatusChanged((MockMarketStatus) value);
            default:
                return MockEnergyEditorKt$MockEnergyEditor$2.onMarketToggled((Boolean) value);
        }
    }
}

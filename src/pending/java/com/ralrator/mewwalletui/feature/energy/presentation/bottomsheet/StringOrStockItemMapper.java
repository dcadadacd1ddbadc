/*
 * Maps its single invoke argument by kind: kind 0 treats it as a String for onSelect, and any
 * other kind treats it as a ReactorStockItem for stockKey.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function1;

public final class StringOrStockItemMapper implements Function1 {
    public final int kind;

    /**
     * Only kind is stored; the value to map arrives with each call.
     */
    public StringOrStockItemMapper(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$SelectRewardBottomSheetKt$3.onSelect((String)param1);
            default:
                return ReactorBottomSheetKt.stockKey((ReactorStockItem)param1);
        }
    }
}

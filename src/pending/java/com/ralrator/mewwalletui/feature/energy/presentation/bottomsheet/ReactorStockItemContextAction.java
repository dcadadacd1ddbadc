/*
 * Binds one ReactorStockItem and, given a Context on invoke, returns whatever one of two logo
 * factories chosen by kind builds from the item and that Context.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ReactorStockItemContextAction implements Function1 {
    public final int kind;
    public final ReactorStockItem item;

    /**
     * Argument order is item, kind. Kind 0 selects createStockLogoView, and any other value
     * selects createTokenLogoView.
     */
    public ReactorStockItemContextAction(ReactorStockItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 0:
                return ReactorChancesBottomSheetKt$ReactorChanceItem$1$1$1$1.createStockLogoView(this.item, (Context)param1);
            default:
                return ReactorBottomSheetKt.createTokenLogoView(this.item, (Context)param1);
        }
    }
}

/*
 * Routes swap data to the purchase-history view model. Variant 0 passes one Swap to the
 * swap-changed handler, and any other variant passes a List to the swaps-loaded handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.data.database.Swap;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistorySwapHandler implements Function1 {
    public final int variant;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistorySwapHandler(PurchaseHistoryViewModel purchaseHistoryViewModel, int variant) {
        this.variant = variant;
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return PurchaseHistoryViewModel.onSwapChanged(this.viewModel, (Swap) p0);
            default:
                // The List is cast without checking its elements, so the handler receives whatever
                // element type the caller supplied.
                return PurchaseHistoryViewModel.onSwapsLoaded(this.viewModel, (List) p0);
        }
    }
}

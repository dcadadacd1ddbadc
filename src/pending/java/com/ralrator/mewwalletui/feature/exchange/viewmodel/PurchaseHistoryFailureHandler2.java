/*
 * Adapts one of two PurchaseHistoryViewModel failure handlers to the single-argument l_2 call
 * shape, chosen by the mode set at construction.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Failure;

import Re.l_2;

public final class PurchaseHistoryFailureHandler2 implements l_2 {
    public final int mode;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistoryFailureHandler2(PurchaseHistoryViewModel purchaseHistoryViewModel, int i) {
        this.mode = i;
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 routes to handlePurchasesFailure, and every other value, not only 1, goes to
        // handleHistoryFailure. Any argument that is not a Failure throws ClassCastException.
        switch (this.mode) {
            case 0:
                return PurchaseHistoryViewModel.handlePurchasesFailure(this.viewModel, (Failure) obj);
            default:
                return PurchaseHistoryViewModel.handleHistoryFailure(this.viewModel, (Failure) obj);
        }
    }
}

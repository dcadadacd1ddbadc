/*
 * Routes one l_2 argument into PurchaseHistoryViewModel's handleFailure or handleResult, selected
 * by a mode fixed in the constructor.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import Re.l_2;

public final class PurchaseHistoryResultHandler2 implements l_2 {
    public final int mode;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistoryResultHandler2(PurchaseHistoryViewModel purchaseHistoryViewModel, int i) {
        this.mode = i;
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 expects a Failure and any other mode expects an Either. A mismatched argument
        // fails at the cast before the view model is reached.
        switch (this.mode) {
            case 0:
                return PurchaseHistoryViewModel.handleFailure(this.viewModel, (Failure) obj);
            default:
                return PurchaseHistoryViewModel.handleResult(this.viewModel, (Either) obj);
        }
    }
}

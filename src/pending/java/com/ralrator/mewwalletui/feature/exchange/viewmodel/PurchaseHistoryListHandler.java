/*
 * Passes a value received through l_2 to PurchaseHistoryViewModel, as a purchase List or as an
 * Either result depending on mode.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;

import java.util.List;

import Re.l_2;

public final class PurchaseHistoryListHandler implements l_2 {
    public final int mode;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistoryListHandler(PurchaseHistoryViewModel purchaseHistoryViewModel, int i) {
        this.mode = i;
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 casts to List for handlePurchases, and any other mode casts to Either for
        // handlePurchasesResult, so each mode must be given the matching value type.
        switch (this.mode) {
            case 0:
                return PurchaseHistoryViewModel.handlePurchases(this.viewModel, (List) obj);
            default:
                return PurchaseHistoryViewModel.handlePurchasesResult(this.viewModel, (Either) obj);
        }
    }
}

/*
 * Routes the outcome of a purchases request to the purchase-history view model. Variant 0 passes
 * an Either to the purchases-result handler, and any other variant passes a Failure to the
 * purchases-failure handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistoryResultHandler implements Function1 {
    public final int variant;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistoryResultHandler(PurchaseHistoryViewModel purchaseHistoryViewModel, int variant) {
        this.variant = variant;
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Each branch does its own cast, so the success instance must be constructed with variant
        // 0 and the failure instance with any nonzero value.
        switch (this.variant) {
            case 0:
                return PurchaseHistoryViewModel.onPurchasesResult(this.viewModel, (Either) p0);
            default:
                return PurchaseHistoryViewModel.onPurchasesFailure(this.viewModel, (Failure) p0);
        }
    }
}

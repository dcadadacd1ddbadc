/*
 * Routes a callback value to the purchase-history view model. Variant 0 casts it to a Failure for
 * the refresh-failure handler, and any other variant casts it to an Either for the status-result
 * handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistoryFailureEitherHandler implements Function1 {
    public final int variant;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistoryFailureEitherHandler(PurchaseHistoryViewModel purchaseHistoryViewModel, int variant) {
        this.variant = variant;
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Any nonzero variant, not only 1, selects the status branch.
        switch (this.variant) {
            case 0:
                return PurchaseHistoryViewModel.onRefreshFailure(this.viewModel, (Failure) p0);
            default:
                return PurchaseHistoryViewModel.onStatusResult(this.viewModel, (Either) p0);
        }
    }
}

/*
 * Uses three variants to route purchase-history callbacks. 0 sends a Failure to the
 * history-failure handler, 1 sends an Either to the history-result handler, and every other value
 * sends an Either to the refresh-result handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistoryMultiHandler implements Function1 {
    public final int variant;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistoryMultiHandler(PurchaseHistoryViewModel purchaseHistoryViewModel, int variant) {
        this.variant = variant;
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Variant 2, or any value other than 0 and 1, falls to the refresh branch, so only variant
        // 0 expects a Failure argument.
        switch (this.variant) {
            case 0:
                return PurchaseHistoryViewModel.onHistoryFailure(this.viewModel, (Failure) p0);
            case 1:
                return PurchaseHistoryViewModel.onHistoryResult(this.viewModel, (Either) p0);
            default:
                return PurchaseHistoryViewModel.onRefreshResult(this.viewModel, (Either) p0);
        }
    }
}

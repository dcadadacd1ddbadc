/*
 * Routes swap callbacks to the purchase-history view model. Variant 0 treats the value as a single
 * Swap for the swap-received handler, and any other variant treats it as an Either for the
 * swap-result handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.data.database.Swap;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistorySwapEitherHandler implements Function1 {
    public final int variant;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistorySwapEitherHandler(PurchaseHistoryViewModel purchaseHistoryViewModel, int variant) {
        this.variant = variant;
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The variant fixes the expected argument type. A Swap passed to a nonzero variant, or an
        // Either passed to variant 0, fails the cast.
        switch (this.variant) {
            case 0:
                return PurchaseHistoryViewModel.onSwapReceived(this.viewModel, (Swap) p0);
            default:
                return PurchaseHistoryViewModel.onSwapResult(this.viewModel, (Either) p0);
        }
    }
}

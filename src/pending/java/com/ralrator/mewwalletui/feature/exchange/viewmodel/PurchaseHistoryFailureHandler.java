/*
 * Delivers a tracking Failure, together with a stored time value, to a view model chosen by
 * variant. Variant 0 sends it to the purchase-history track-failure handler, and any other variant
 * sends it to the swap-initiated track-failure handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Failure;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistoryFailureHandler implements Function1 {
    public final int variant;
    public final AnalyticsViewModel viewModel;
    public final long time;

    public PurchaseHistoryFailureHandler(AnalyticsViewModel analyticsViewModel, long time, int variant) {
        this.variant = variant;
        this.viewModel = analyticsViewModel;
        this.time = time;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Cast before the switch because both branches take a Failure.
        Failure failure = (Failure) p0;
        int variant = this.variant;
        long time = this.time;
        AnalyticsViewModel analyticsViewModel = this.viewModel;
        // The AnalyticsViewModel field is cast to the subclass each branch needs. Variant 0
        // requires a PurchaseHistoryViewModel, and other values require a SwapInitiatedViewModel.
        switch (variant) {
            case 0:
                return PurchaseHistoryViewModel.onPurchaseTrackFailure((PurchaseHistoryViewModel) analyticsViewModel, time, failure);
            default:
                return SwapInitiatedViewModel.onSwapTrackFailure((SwapInitiatedViewModel) analyticsViewModel, time, failure);
        }
    }
}

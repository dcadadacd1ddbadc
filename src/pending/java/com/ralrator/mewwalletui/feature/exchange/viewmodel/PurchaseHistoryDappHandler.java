/*
 * Carries a view model and a time value so a tracking callback can be routed by variant. Variant 0
 * passes an Either to the purchase-history track-result handler, and any other variant passes a
 * Failure to the dapp web view's track-failure handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistoryDappHandler implements Function1 {
    public final int variant;
    /**
     * Declared as AnalyticsViewModel, but invoke casts it to the concrete type its branch needs.
     * The instance passed in must match the variant or the cast throws.
     */
    public final AnalyticsViewModel viewModel;
    public final long time;

    public PurchaseHistoryDappHandler(AnalyticsViewModel analyticsViewModel, long time, int variant) {
        this.variant = variant;
        this.viewModel = analyticsViewModel;
        this.time = time;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return PurchaseHistoryViewModel.onPurchaseTrackResult((PurchaseHistoryViewModel) this.viewModel, this.time, (Either) p0);
            default:
                return DappWebViewViewModel.onDappTrackFailure((DappWebViewViewModel) this.viewModel, this.time, (Failure) p0);
        }
    }
}

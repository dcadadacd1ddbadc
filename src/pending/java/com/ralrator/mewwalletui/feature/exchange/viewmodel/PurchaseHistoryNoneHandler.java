/*
 * Routes a tracking outcome and a stored time to one of three view models by variant. 0 sends a
 * BaseInteractor.None to the purchase-history track-success handler, and 1 sends a None to the
 * swap-initiated track-success handler. Any other value sends an Either to the dapp web view's
 * track-result handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor;
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistoryNoneHandler implements Function1 {
    public final int variant;
    /**
     * Must hold the concrete view model matching the variant, since invoke casts this field to a
     * different type in each branch.
     */
    public final AnalyticsViewModel viewModel;
    public final long time;

    public PurchaseHistoryNoneHandler(AnalyticsViewModel analyticsViewModel, long time, int variant) {
        this.variant = variant;
        this.viewModel = analyticsViewModel;
        this.time = time;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int variant = this.variant;
        long time = this.time;
        AnalyticsViewModel analyticsViewModel = this.viewModel;
        // Both the view model and the argument are cast in each branch. A variant paired with the
        // wrong view model or value type throws ClassCastException on invoke.
        switch (variant) {
            case 0:
                return PurchaseHistoryViewModel.onPurchaseTrackSuccess((PurchaseHistoryViewModel) analyticsViewModel, time, (BaseInteractor.None) p0);
            case 1:
                return SwapInitiatedViewModel.onSwapTrackSuccess((SwapInitiatedViewModel) analyticsViewModel, time, (BaseInteractor.None) p0);
            default:
                return DappWebViewViewModel.onDappTrackResult((DappWebViewViewModel) analyticsViewModel, time, (Either) p0);
        }
    }
}

/*
 * Wraps a view model callback as a one-argument Kotlin function, carrying a stored view model and
 * reload flag to the call. The int variant picks which static handler receives the argument: 0
 * forwards a loaded List to the purchase-history handler, and any other value forwards a Failure
 * to the transaction-failure handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletui.feature.account.viewmodel.TransactionViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnalyticsTransactionHandler implements Function1 {
    public final int variant;
    public final AnalyticsViewModel viewModel;
    public final boolean reload;

    public AnalyticsTransactionHandler(AnalyticsViewModel analyticsViewModel, boolean reload, int variant) {
        this.variant = variant;
        this.viewModel = analyticsViewModel;
        this.reload = reload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int variant = this.variant;
        boolean reload = this.reload;
        AnalyticsViewModel analyticsViewModel = this.viewModel;
        // The field is declared as AnalyticsViewModel, so variant 0 must be paired with a
        // PurchaseHistoryViewModel and other variants with a TransactionViewModel. A mismatch
        // throws ClassCastException on invoke.
        switch (variant) {
            case 0:
                return PurchaseHistoryViewModel.onHistoryLoaded((PurchaseHistoryViewModel) analyticsViewModel, reload, (List) p0);
            default:
                return TransactionViewModel.onTransactionsFailure((TransactionViewModel) analyticsViewModel, reload, (Failure) p0);
        }
    }
}

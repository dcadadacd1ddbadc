/*
 * Routes an Either to the token detail view model and returns whatever the chosen handler returns.
 * Variant 0 hands it to the token-result handler, and any other variant hands it to the
 * chart-result handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;

import kotlin.jvm.functions.Function1;

public final class MarketTokenDetailEitherHandler implements Function1 {
    public final int variant;
    public final MarketTokenDetailViewModel viewModel;

    public MarketTokenDetailEitherHandler(MarketTokenDetailViewModel marketTokenDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = marketTokenDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Cast once before the switch, since both branches take an Either; a non-Either argument
        // fails here whichever variant is set.
        Either either = (Either) p0;
        switch (this.variant) {
            case 0:
                return MarketTokenDetailViewModel.onTokenResult(this.viewModel, either);
            default:
                return MarketTokenDetailViewModel.onChartResult(this.viewModel, either);
        }
    }
}

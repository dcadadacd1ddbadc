/*
 * Routes a callback value to the token detail view model. Variant 0 passes a List of chart points
 * to the points-loaded handler, and any other variant passes an Either to the balance handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MarketTokenDetailListHandler implements Function1 {
    public final int variant;
    public final MarketTokenDetailViewModel viewModel;

    public MarketTokenDetailListHandler(MarketTokenDetailViewModel marketTokenDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = marketTokenDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                // The raw List cast checks only that the value is a List, not its element type.
                return MarketTokenDetailViewModel.onChartPointsLoaded(this.viewModel, (List) p0);
            default:
                return MarketTokenDetailViewModel.onBalanceResult(this.viewModel, (Either) p0);
        }
    }
}

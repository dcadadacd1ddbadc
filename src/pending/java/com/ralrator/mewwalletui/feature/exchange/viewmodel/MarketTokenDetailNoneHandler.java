/*
 * Sends watchlist outcomes to the token detail view model. Variant 0 forwards an Either to the
 * watchlist-result handler, and any other variant forwards a BaseInteractor.None marker to the
 * watchlist-saved handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor;

import kotlin.jvm.functions.Function1;

public final class MarketTokenDetailNoneHandler implements Function1 {
    public final int variant;
    public final MarketTokenDetailViewModel viewModel;

    public MarketTokenDetailNoneHandler(MarketTokenDetailViewModel marketTokenDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = marketTokenDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // A value of the wrong type for the chosen branch throws ClassCastException before the
        // view model is reached.
        switch (this.variant) {
            case 0:
                return MarketTokenDetailViewModel.onWatchlistResult(this.viewModel, (Either) p0);
            default:
                return MarketTokenDetailViewModel.onWatchlistSaved(this.viewModel, (BaseInteractor.None) p0);
        }
    }
}

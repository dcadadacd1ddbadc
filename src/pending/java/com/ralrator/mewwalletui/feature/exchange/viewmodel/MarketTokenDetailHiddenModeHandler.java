/*
 * Delivers a callback value to the token detail view model's hidden-token handlers. Variant 0
 * treats it as a MarketHiddenTokenMode for the mode-change handler, and any other variant treats
 * it as an Either for the hidden-result handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode;

import kotlin.jvm.functions.Function1;

public final class MarketTokenDetailHiddenModeHandler implements Function1 {
    public final int variant;
    public final MarketTokenDetailViewModel viewModel;

    public MarketTokenDetailHiddenModeHandler(MarketTokenDetailViewModel marketTokenDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = marketTokenDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only 0 is tested; 1, or any other int including negative ones, takes the default branch.
        switch (this.variant) {
            case 0:
                return MarketTokenDetailViewModel.onHiddenModeChanged(this.viewModel, (MarketHiddenTokenMode) p0);
            default:
                return MarketTokenDetailViewModel.onHiddenResult(this.viewModel, (Either) p0);
        }
    }
}

/*
 * Passes a callback value to the token detail view model's favorite handlers. Variant 0 expects an
 * Either for the favorite result, and any other variant expects a Failure for the favorite
 * failure.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import kotlin.jvm.functions.Function1;

public final class MarketTokenDetailFailureHandler implements Function1 {
    public final int variant;
    public final MarketTokenDetailViewModel viewModel;

    public MarketTokenDetailFailureHandler(MarketTokenDetailViewModel marketTokenDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = marketTokenDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The argument type depends on the variant, so each branch casts on its own. Pairing a
        // variant with the wrong value type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return MarketTokenDetailViewModel.onFavoriteResult(this.viewModel, (Either) p0);
            default:
                return MarketTokenDetailViewModel.onFavoriteFailure(this.viewModel, (Failure) p0);
        }
    }
}

/*
 * Forwards one callback value to the token detail view model, with the handler chosen by variant.
 * Variant 0 passes an Either to the price handler, and any other value unboxes a Boolean for the
 * favorite-change handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;

import kotlin.jvm.functions.Function1;

public final class MarketTokenDetailBooleanHandler implements Function1 {
    public final int variant;
    public final MarketTokenDetailViewModel viewModel;

    public MarketTokenDetailBooleanHandler(MarketTokenDetailViewModel marketTokenDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = marketTokenDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return MarketTokenDetailViewModel.onPriceResult(this.viewModel, (Either) p0);
            default:
                // Unboxing a null Boolean throws NullPointerException, so callers of this variant
                // must supply a non-null value.
                return MarketTokenDetailViewModel.onFavoriteChanged(this.viewModel, ((Boolean) p0).booleanValue());
        }
    }
}

/*
 * Sends the outcome of a hidden-token save to the token detail view model and returns the
 * handler's own result. Variant 0 receives the BaseInteractor.None marker for success, and any
 * other variant receives a Failure.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor;

import kotlin.jvm.functions.Function1;

public final class MarketTokenDetailNoneFailureHandler implements Function1 {
    public final int variant;
    public final MarketTokenDetailViewModel viewModel;

    public MarketTokenDetailNoneFailureHandler(MarketTokenDetailViewModel marketTokenDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = marketTokenDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Each branch casts to its own type. The success instance must be built with variant 0 and
        // the failure instance with a nonzero variant.
        switch (this.variant) {
            case 0:
                return MarketTokenDetailViewModel.onHiddenSaved(this.viewModel, (BaseInteractor.None) p0);
            default:
                return MarketTokenDetailViewModel.onHiddenFailure(this.viewModel, (Failure) p0);
        }
    }
}

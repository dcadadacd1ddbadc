/*
 * Routes an Either result to one of two static handlers on a stored BestOfferViewModel, chosen by
 * the variant given at construction: 0 goes to the offers handler and any other value to the
 * best-offer handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;

import kotlin.jvm.functions.Function1;

public final class BestOfferResultHandler implements Function1 {
    public final int variant;
    public final BestOfferViewModel viewModel;

    public BestOfferResultHandler(BestOfferViewModel bestOfferViewModel, int variant) {
        this.variant = variant;
        this.viewModel = bestOfferViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The cast runs before the switch, so a non-Either argument fails for every variant.
        Either either = (Either) p0;
        switch (this.variant) {
            case 0:
                return BestOfferViewModel.onOffersResult(this.viewModel, either);
            default:
                return BestOfferViewModel.onBestOfferResult(this.viewModel, either);
        }
    }
}

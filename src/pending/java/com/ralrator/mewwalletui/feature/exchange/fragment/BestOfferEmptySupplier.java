/*
 * Stateless zero-argument callback that returns
 * BaseBestOfferFragment$onViewCreated$10$1$1$1.emptyValue() on each invoke.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment;

import Re.a_2;

public final class BestOfferEmptySupplier implements a_2 {
    public BestOfferEmptySupplier() {
    }

    @Override
    public final Object invoke() {
        return BaseBestOfferFragment$onViewCreated$10$1$1$1.emptyValue();
    }
}

/*
 * Wraps two reads of a MarketCollectionTokenFragment in one zero-argument callback. Selector 0
 * returns its offset, and any other selector its account address.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import Re.a_2;

public final class TokenFragmentLabelGetter implements a_2 {
    public final int kind;
    public final MarketCollectionTokenFragment fragment;

    public TokenFragmentLabelGetter(MarketCollectionTokenFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MarketCollectionTokenFragment fragment = this.fragment;
        // The fragment is held in a final field, so it stays reachable for as long as this
        // callback is referenced.
        switch (i) {
            case 0:
                return MarketCollectionTokenFragment.offsetOf(fragment);
            default:
                return MarketCollectionTokenFragment.accountAddressOf(fragment);
        }
    }
}

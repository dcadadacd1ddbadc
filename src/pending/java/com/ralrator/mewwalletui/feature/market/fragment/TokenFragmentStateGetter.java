/*
 * Lets callers pull one of two values from a MarketCollectionTokenFragment lazily. Selector 0
 * gives the from label, and any other selector resolves the blockchain.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import Re.a_2;

public final class TokenFragmentStateGetter implements a_2 {
    public final int kind;
    public final MarketCollectionTokenFragment fragment;

    public TokenFragmentStateGetter(MarketCollectionTokenFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MarketCollectionTokenFragment fragment = this.fragment;
        // Because selection is a plain switch on kind, negative or large selectors behave like 1.
        switch (i) {
            case 0:
                return MarketCollectionTokenFragment.getFromLabel(fragment);
            default:
                return MarketCollectionTokenFragment.resolveBlockchain(fragment);
        }
    }
}

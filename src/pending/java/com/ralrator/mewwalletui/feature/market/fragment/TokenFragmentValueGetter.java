/*
 * Reads one of two MarketCollectionTokenFragment values on demand. Selector 0 reports whether
 * buttons are disabled, and any other selector gives the preferred chain id; results come back as
 * Object, so callers must cast them.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import Re.a_2;

public final class TokenFragmentValueGetter implements a_2 {
    public final int kind;
    public final MarketCollectionTokenFragment fragment;

    public TokenFragmentValueGetter(MarketCollectionTokenFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MarketCollectionTokenFragment marketCollectionTokenFragment = this.fragment;
        // The selector is final, so a given instance always returns the same kind of value.
        switch (i) {
            case 0:
                return MarketCollectionTokenFragment.isButtonsDisabled2(marketCollectionTokenFragment);
            default:
                return MarketCollectionTokenFragment.getPreferredChainId2(marketCollectionTokenFragment);
        }
    }
}

/*
 * Gives zero-argument access to two values of a MarketCollectionTokenFragment, picked once at
 * construction. Selector 0 yields the start X position, and any other selector whether hiding is
 * allowed.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import Re.a_2;

public final class TokenFragmentFlagGetter implements a_2 {
    public final int kind;
    public final MarketCollectionTokenFragment fragment;

    public TokenFragmentFlagGetter(MarketCollectionTokenFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MarketCollectionTokenFragment fragment = this.fragment;
        // The static method is called on every invoke; nothing is stored in this object.
        switch (i) {
            case 0:
                return MarketCollectionTokenFragment.startXOf(fragment);
            default:
                return MarketCollectionTokenFragment.isAllowHide(fragment);
        }
    }
}

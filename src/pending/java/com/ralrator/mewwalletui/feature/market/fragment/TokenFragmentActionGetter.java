/*
 * Exposes three zero-argument reads or actions on a MarketCollectionTokenFragment through one
 * class. Selector 0 hides the trade-hold banner, 1 returns the meta id, and any other value
 * returns the meta crypto ids.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import Re.a_2;

public final class TokenFragmentActionGetter implements a_2 {
    public final int kind;
    public final MarketCollectionTokenFragment fragment;

    public TokenFragmentActionGetter(MarketCollectionTokenFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MarketCollectionTokenFragment fragment = this.fragment;
        // This switch has three branches, so 2 and every higher or negative selector fall to the
        // default.
        switch (i) {
            case 0:
                return MarketCollectionTokenFragment$setupTradeHoldBanner$1$1$1.hideTradeHoldBanner(fragment);
            case 1:
                return MarketCollectionTokenFragment.metaIdOf(fragment);
            default:
                return MarketCollectionTokenFragment.metaCryptoIdsOf(fragment);
        }
    }
}

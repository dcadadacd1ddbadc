/*
 * Binds two fragment operations to a zero-argument callback. Selector 0 opens the trade-hold intro
 * through the banner setup class, and any other selector returns the fragment's meta price.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import Re.a_2;

public final class TradeHoldBannerGetter implements a_2 {
    public final int kind;
    public final MarketCollectionTokenFragment fragment;

    public TradeHoldBannerGetter(MarketCollectionTokenFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MarketCollectionTokenFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Unlike the default branch, this path goes through the nested
                // setupTradeHoldBanner class rather than the fragment itself.
                return MarketCollectionTokenFragment$setupTradeHoldBanner$1$1$1.openTradeHoldIntro(fragment);
            default:
                return MarketCollectionTokenFragment.getMetaPrice2(fragment);
        }
    }
}

/*
 * Pairs two chart-related calls on a MarketCollectionTokenFragment behind one zero-argument
 * callback. Selector 0 returns the chart width, and any other selector resets the chart drag.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import Re.a_2;

public final class TokenFragmentChartGetter implements a_2 {
    public final int kind;
    public final MarketCollectionTokenFragment fragment;

    public TokenFragmentChartGetter(MarketCollectionTokenFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MarketCollectionTokenFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return MarketCollectionTokenFragment.getChartWidth2(fragment);
            default:
                // Each invocation repeats the reset, and whatever the static method returns is
                // passed back.
                return MarketCollectionTokenFragment.resetChartDrag(fragment);
        }
    }
}

/*
 * Forwards a three-argument call to one of two static targets, casting the captured object to
 * whichever type the selector demands. Selector 0 hands a collection group, its index and a list
 * to MarketPageFragment.onShowAllClicked; any other selector passes everything to
 * BufferedChannel.c.
 */
package com.ralrator.mewwalletui.feature.market.fragment;

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent;

import java.util.List;

import Re.q_2;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class MarketPageInvoker implements q_2 {
    public final int kind;
    public final Object target;

    public MarketPageInvoker(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // p2 must be a non-null Integer, and p3 is cast to a raw List without element
                // checks.
                return MarketPageFragment.onShowAllClicked((MarketPageFragment) target, (MarketCollectionComponent.CollectionGroup) p1, ((Integer) p2).intValue(), (List) p3);
            default:
                // p2 and p3 go through uncast.
                return BufferedChannel.c((BufferedChannel) target, (SelectInstance) p1, p2, p3);
        }
    }
}

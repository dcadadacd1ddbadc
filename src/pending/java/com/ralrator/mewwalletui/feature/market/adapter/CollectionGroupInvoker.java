/*
 * Adapts one of two two-argument callbacks behind a single class. The constructor stores a
 * selector and two captured objects. invoke casts those captures and its own two arguments to the
 * types the chosen target expects, then forwards the call.
 */
package com.ralrator.mewwalletui.feature.market.adapter;

import Re.p_2;
import Re.q_2;

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionComponent;
import com.valtatix.android.internal.common.di.CoreCryptoModuleKt;

import ig.a_2;

public final class CollectionGroupInvoker implements p_2 {
    /**
     * Only 0 routes to MarketCollectionsAdapter.showAllTokens; every other value, including
     * negatives, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CollectionGroupInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 must be a non-null Integer or unboxing throws, and any mismatched cast raises
                // ClassCastException when invoked.
                return MarketCollectionsAdapter.showAllTokens((q_2) this.first, (MarketCollectionsAdapter) this.second, (MarketCollectionComponent.CollectionGroup) p1, ((Integer) p2).intValue());
            default:
                return CoreCryptoModuleKt.c((String) this.first, (String) this.second, (a_2) p1, (eg.a_2) p2);
        }
    }
}

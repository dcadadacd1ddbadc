/*
 * Routes a view click to one of three static handlers, chosen by the integer kind fixed at
 * construction, and passes the stored owner and payload along with the clicked view. Both objects
 * are cast only when the click happens, so a pair that does not match the kind fails with
 * ClassCastException on the first click.
 */
package com.ralrator.mewwalletui.feature.binance.adapter;

import functions.Function1;

import android.view.View;

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta;
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupItemViewHolder;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment;

public final class ItemClickRouter implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public ItemClickRouter(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        // Any kind other than 0 or 1, negatives included, goes to the token-detail handler, which
        // needs the owner to be the fragment and the payload a String.
        switch (kind) {
            case 0:
                GotBnbAdapter.GotBnbHolderHolder.bindClick((GotBnbAdapter) owner, (GotBnbAdapter.GotBnbHolderHolder) payload, it);
                break;
            case 1:
                GroupItemViewHolder.invokeClickCallback((Function1) owner, (MarketCollectionMeta) payload, it);
                break;
            default:
                MarketCollectionTokenFragment.onTokenDetailClick((MarketCollectionTokenFragment) owner, (String) payload, it);
                break;
        }
    }
}

/*
 * Routes a view click to one of two static handlers, chosen by the kind given at construction. The
 * captured handler, model and extra objects are cast only at click time, so a wrong combination
 * fails only when the view is tapped.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder;

import Ce.f_2;

import Re.l_2;
import Re.p_2;

import android.view.View;

import com.ralrator.mewwalletbl.data.api.binance.BinanceToken;
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionBanner;
import com.ralrator.mewwalletbl.data.database.BalanceInfo;
import com.ralrator.mewwalletui.feature.binance.adapter.holder.BinanceAssetHolder;

public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final f_2 handler;
    public final Object model;
    public final Object extra;

    /**
     * The selector is the last constructor argument, unlike the field order. 0 selects the banner
     * close path and any other value the Binance asset path.
     */
    public BannerClickListener(f_2 handler, Object model, Object extra, int i) {
        this.kind = i;
        this.handler = handler;
        this.model = model;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The clicked View is passed through after the captured banner and holder.
                BannerViewHolder.forwardBannerCloseClick((l_2) this.handler, (MarketCollectionBanner) this.model, (BannerViewHolder) this.extra, view);
                return;
            default:
                BinanceAssetHolder.onAssetClicked((p_2) this.handler, (BinanceToken) this.model, (BalanceInfo) this.extra, view);
                return;
        }
    }
}

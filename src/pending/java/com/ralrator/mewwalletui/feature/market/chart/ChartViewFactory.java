/*
 * Resolves a color from the held Context when invoked. Selector 0 asks PriceHistoryChartView for
 * its gray color, and any other value asks MoveStatusView for its accent color.
 */
package com.ralrator.mewwalletui.feature.market.chart;

import android.content.Context;

import Re.a_2;

import com.ralrator.mewwalletui.feature.binance.view.MoveStatusView;

public final class ChartViewFactory implements a_2 {
    public final int kind;
    public final Context context;

    public ChartViewFactory(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Nothing is stored; each invoke call resolves again against the Context.
        switch (this.kind) {
            case 0:
                return PriceHistoryChartView.resolveGrayColor(this.context);
            default:
                return MoveStatusView.resolveAccentColor(this.context);
        }
    }
}

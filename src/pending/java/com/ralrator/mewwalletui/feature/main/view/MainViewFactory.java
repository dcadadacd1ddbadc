/*
 * Returns one of four context-based values on each invoke, picked by the classId fixed at
 * construction: 0 gives the PIN dots filled background, 1 the chart height, 2 the market-down
 * drawable, and any other value the result of y_2.u.
 */
package com.ralrator.mewwalletui.feature.main.view;

import A6.y_2;

import Re.a_2;

import android.content.Context;

import com.ralrator.mewwalletui.feature.market.chart.ChartTimeScaleView;
import com.ralrator.mewwalletui.feature.market.chart.SparkLineView;

public final class MainViewFactory implements a_2 {
    public final int classId;
    public final Context context;

    public MainViewFactory(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PinDotsView.resolveFilledBackground(this.context);
            case 1:
                return ChartTimeScaleView.resolveChartHeight(this.context);
            case 2:
                return SparkLineView.loadMarketDownDrawable(this.context);
            // Every classId above 2, and any negative one, falls to this branch; for example, 3
            // and -1 both end up here.
            default:
                return y_2.u(this.context);
        }
    }
}

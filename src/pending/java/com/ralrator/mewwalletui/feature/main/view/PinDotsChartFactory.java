/*
 * Supplies one of two context-based values on each invoke, selected by the constructor's classId:
 * 0 gives the PIN dots disabled background, and any other value gives the time-scale axis color.
 */
package com.ralrator.mewwalletui.feature.main.view;

import Re.a_2;

import android.content.Context;

import com.ralrator.mewwalletui.feature.market.chart.ChartTimeScaleView;

public final class PinDotsChartFactory implements a_2 {
    public final int classId;
    public final Context context;

    public PinDotsChartFactory(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Context context = this.context;
        switch (i) {
            case 0:
                return PinDotsView.resolveDisabledBackground(context);
            // Any nonzero classId reaches this branch, not only 1.
            default:
                return ChartTimeScaleView.resolveAxisColor(context);
        }
    }
}

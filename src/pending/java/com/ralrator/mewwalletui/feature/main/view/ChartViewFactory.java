/*
 * Returns one of three context-based lookups on each invoke, chosen by the classId fixed at
 * construction: 0 gives the PIN dots empty background, 1 the time-scale text color, and any other
 * value the volume chart highlight color.
 */
package com.ralrator.mewwalletui.feature.main.view;

import Re.a_2;

import android.content.Context;

import com.ralrator.mewwalletui.feature.market.chart.ChartTimeScaleView;
import com.ralrator.mewwalletui.feature.market.chart.VolumeHistoryChartView;

public final class ChartViewFactory implements a_2 {
    public final int classId;
    public final Context context;

    public ChartViewFactory(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Context context = this.context;
        switch (i) {
            case 0:
                return PinDotsView.resolveEmptyBackground(context);
            case 1:
                return ChartTimeScaleView.resolveTextColor(context);
            // Any classId other than 0 or 1 lands here, including negatives; for example, 2 and -1
            // both do.
            default:
                return VolumeHistoryChartView.loadHighLightColor(context);
        }
    }
}

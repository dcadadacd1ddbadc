/*
 * Supplies a styling object built from the stored Context on each invoke: kind 0 gives the time
 * interval view's default text color, and every other kind gives the spark line's fill paint.
 */
package app.ui.listeners;

import android.content.Context;

import com.ralrator.mewwalletui.feature.market.chart.SparkLineChart;
import com.ralrator.mewwalletui.feature.market.view.SelectTimeIntervalView;

import kotlin.jvm.functions.Function0;

public final class ChartStyleSupplier implements Function0 {
    public final int kind;
    public final Context context;

    public ChartStyleSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return SelectTimeIntervalView.createDefaultTextColor(context);
            default:
                return SparkLineChart.createFillPaint(context);
        }
    }
}

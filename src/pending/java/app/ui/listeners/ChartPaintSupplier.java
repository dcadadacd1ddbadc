/*
 * Builds a chart drawing object from the stored Context each time it is invoked: kind 0 yields the
 * time interval view's selected background, and any other kind yields the spark line's line paint.
 */
package app.ui.listeners;

import android.content.Context;

import com.ralrator.mewwalletui.feature.market.chart.SparkLineChart;
import com.ralrator.mewwalletui.feature.market.view.SelectTimeIntervalView;

import kotlin.jvm.functions.Function0;

public final class ChartPaintSupplier implements Function0 {
    public final int kind;
    public final Context context;

    public ChartPaintSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return SelectTimeIntervalView.createSelectedBackground(context);
            default:
                return SparkLineChart.createLinePaint(context);
        }
    }
}

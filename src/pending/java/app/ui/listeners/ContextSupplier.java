/*
 * Builds a value from the stored Context each time it is invoked, chosen by kind: 0 gives the time
 * interval view's selected text color, 1 the spark line's highlight paint, and any other kind the
 * result of BrowseAllHelpTopicsComponentKt.f.
 */
package app.ui.listeners;

import android.content.Context;

import com.ralrator.mewwalletui.feature.market.chart.SparkLineChart;
import com.ralrator.mewwalletui.feature.market.view.SelectTimeIntervalView;

import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    public final int kind;
    public final Context context;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SelectTimeIntervalView.createSelectedTextColor(this.context);
            case 1:
                return SparkLineChart.createHighlightPaint(this.context);
            default:
                return BrowseAllHelpTopicsComponentKt.f(this.context);
        }
    }
}

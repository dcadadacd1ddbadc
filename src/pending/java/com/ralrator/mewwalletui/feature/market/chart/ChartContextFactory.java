/*
 * Lazily produces a Context-derived value. Selector 0 resolves SparkLineChart's line color, and
 * any other selector delegates to BrowseAllHelpTopicsComponentKt.c.
 */
package com.ralrator.mewwalletui.feature.market.chart;

import android.content.Context;

import Re.a_2;

import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;

public final class ChartContextFactory implements a_2 {
    public final int kind;
    public final Context context;

    public ChartContextFactory(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased; all other selector values share the default branch.
        switch (this.kind) {
            case 0:
                return SparkLineChart.resolveLineColor(this.context);
            default:
                return BrowseAllHelpTopicsComponentKt.c(this.context);
        }
    }
}

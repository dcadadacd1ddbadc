/*
 * Captures the arguments for one of two composables, periodOptionContent or CreateTicketCardKt.a,
 * and runs them again when invoked with a composer object and changed value. The constructor used
 * decides the mode. Both constructors keep flag, onClick, modifier, changed and defaults in the
 * same fields, and only data differs in type.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt;

public final class PeriodFilterContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final Object data;
    public final boolean flag;
    public final Function0 onClick;
    public final k1.i_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * Mode 0: data holds the ChartPeriod, and changed and defaults pass through unchanged to
     * periodOptionContent.
     */
    public PeriodFilterContentLambda(ChartPeriod chartPeriod, boolean flag, Function0
            onClick, k1.i_2 modifier, int changed, int defaults) {
        this.mode = 0;
        this.data = chartPeriod;
        this.flag = flag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 1: data holds the BlockRenderData, and the modifier comes first in both this
     * constructor and the call it feeds.
     */
    public PeriodFilterContentLambda(k1.i_2 modifier, BlockRenderData blockRenderData, boolean
            flag, Function0 onClick, int changed, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.data = blockRenderData;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument must be a non-null Integer, or unboxing throws.
        int intValue = (Integer) changedObject;
        U0.l_2 composer = (U0.l_2) composerObject;
        switch (this.mode) {
            case 0:
                return PeriodFilterSectionKt.periodOptionContent((ChartPeriod) this.data, this.flag, this.onClick, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                return CreateTicketCardKt.a(this.modifier, (BlockRenderData) this.data, this.flag, this.onClick, this.changed, this.defaults, composer, intValue);
        }
    }
}

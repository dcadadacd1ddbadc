/*
 * Runs one of two composables with a single stored argument: mode 0 casts it to k1.i_2 for
 * priceChartContent, and any other mode casts it to String for MediaInputSheetContentKt.f.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

public final class PriceChartLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final Object argument;
    public final int changed;
    public final int defaults;

    /**
     * The caller must pair mode with an argument of the matching type; a mismatch is not caught
     * here and throws ClassCastException only when invoke runs.
     */
    public PriceChartLambda(int changed, int defaults, int mode, Object argument) {
        this.mode = mode;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                return PriceChartSectionKt.priceChartContent((k1.i_2) this.argument, this.changed, this.defaults, (U0.l_2) composerObject, (Integer) changedObject);
            default:
                return MediaInputSheetContentKt.f((String) this.argument, this.changed, this.defaults, (U0.l_2) composerObject, (Integer) changedObject);
        }
    }
}

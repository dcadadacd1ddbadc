/*
 * Invokes one of three handlers chosen by mode, handing each the single stored target; modes 0 and
 * 1 treat that target as a Function1.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import R5.b_2;

public final class ChartActionLambda implements Function0 {
    // Selects which handler this lambda runs.
    public final int mode;
    public final Object target;

    public ChartActionLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return FooterSectionKt.onSettingsClicked((Function1) this.target);
            case 1:
                return QuickActionsSectionKt.onSendClicked((Function1) this.target);
            default:
                // Every other mode, such as 2, lands here and casts target to b_2, so a target of
                // the wrong type fails only when invoke runs.
                return EmptyChartPeggyKt$EmptyChartContent$3.animationProgress((b_2) this.target);
        }
    }
}

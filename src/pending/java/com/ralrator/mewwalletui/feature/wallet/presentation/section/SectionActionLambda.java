/*
 * Turns a stored Function1 into a no-argument click action, forwarding it to one of three handlers
 * by mode: the balance card, the footer item or, for any other mode, the quick action.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionActionLambda implements Function0 {
    public final Function1 callback;
    // Selects which click handler this lambda runs.
    public final int mode;

    public SectionActionLambda(Function1 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Mode 2, or any larger or negative value, runs onQuickActionClicked.
        switch (this.mode) {
            case 0:
                return BalanceCardKt.onBalanceCardClicked(this.callback);
            case 1:
                return FooterSectionKt.onFooterItemClicked(this.callback);
            default:
                return QuickActionsSectionKt.onQuickActionClicked(this.callback);
        }
    }
}

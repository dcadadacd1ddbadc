/*
 * Wraps a stored Function1 as a no-argument action: mode 0 calls onSuggestionBoxClicked with it,
 * and any other mode calls onSwapClicked.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickActionLambda implements Function0 {
    public final Function1 callback;
    // Selects which click handler this lambda runs.
    public final int mode;

    public QuickActionLambda(Function1 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // With mode 1, for example, the default branch runs onSwapClicked.
        switch (this.mode) {
            case 0:
                return FooterSectionKt.onSuggestionBoxClicked(this.callback);
            default:
                return QuickActionsSectionKt.onSwapClicked(this.callback);
        }
    }
}

/*
 * Turns a stored Function1 into a no-argument action: mode 0 passes it to onContactSupportClicked,
 * and every other mode passes it to onDepositClicked.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FooterActionLambda implements Function0 {
    public final Function1 callback;
    // Selects which click handler this lambda runs.
    public final int mode;

    public FooterActionLambda(Function1 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return FooterSectionKt.onContactSupportClicked(this.callback);
            // Any value other than 0, including a negative one, takes this branch.
            default:
                return QuickActionsSectionKt.onDepositClicked(this.callback);
        }
    }
}

/*
 * Stores a one-argument callback and a variant. On invoke it passes that callback to one of two
 * click handlers that belong to different screens.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.WalletHeaderKt;

public final class IntroStepHeaderLambda implements Function0 {
    // 0: intro step bonus check action, otherwise: wallet header history action
    public final int variant;
    public final Function1 callback;

    /**
     * The constructor takes the callback first and the variant second. Any variant other than 0
     * routes to WalletHeaderKt.onHistoryClicked.
     */
    public IntroStepHeaderLambda(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return IntroStepKt.onCheckBonusClicked(this.callback);
            default:
                return WalletHeaderKt.onHistoryClicked(this.callback);
        }
    }
}

package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import Re.a_2;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.WalletHeaderKt;

public final class IntroStepHeaderLambda implements a_2 {
    // 0: intro step bonus check action, otherwise: wallet header history action
    public final int variant;
    public final Re.l_2 callback;

    /**
     * The callback comes first and the variant second. Only 0 selects the bonus check action;
     * every other value selects the wallet header history action.
     */
    public IntroStepHeaderLambda(Re.l_2 callback, int variant) {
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

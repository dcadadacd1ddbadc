/*
 * A one-argument function with no captured state: mode 0 forwards a WalletAction to a
 * ComposableSingletons lambda body, and any other mode forwards an Integer to onIndexSelected.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction;

import kotlin.jvm.functions.Function1;

public final class WalletActionLambda implements Function1 {
    // Selects which callback body this lambda runs.
    public final int mode;

    /**
     * Nothing but mode is kept, so any two instances with the same mode behave the same.
     */
    public WalletActionLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                return ComposableSingletons$PriceChartSectionKt$1.invoke$lambda$0((WalletAction) argument);
            default:
                return FilledChartKt.onIndexSelected((Integer) argument);
        }
    }
}

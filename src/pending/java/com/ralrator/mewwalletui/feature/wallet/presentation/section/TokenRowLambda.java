/*
 * A one-argument function with no captured state: its mode picks between forwarding a WalletAction
 * to a ComposableSingletons lambda body and passing a Context to TokenRowKt.createForContext.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import android.content.Context;

import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction;

import kotlin.jvm.functions.Function1;

public final class TokenRowLambda implements Function1 {
    // Selects which callback body this lambda runs.
    public final int mode;

    public TokenRowLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object argument) {
        // Mode 0 casts the argument to WalletAction, and any other mode casts it to Context.
        switch (this.mode) {
            case 0:
                return ComposableSingletons$PriceChartSectionKt$2.invoke$lambda$0((WalletAction) argument);
            default:
                return TokenRowKt.createForContext((Context) argument);
        }
    }
}

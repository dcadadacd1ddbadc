/*
 * Packs a one-argument function and an integer into a zero-argument function. When invoked, it
 * passes the stored function to one of two screen-level helpers, and the integer decides which
 * one.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensScreenKt;

public final class ScreenSwitchFunction implements Function0 {
    public final int index;
    public final Function1 content;

    /**
     * The parameter order is content and then index, the reverse of the field order, so swapped
     * arguments would not compile.
     */
    public ScreenSwitchFunction(Function1 content, int index) {
        this.index = index;
        this.content = content;
    }

    // The index selects which screen callback is invoked with the stored function.
    @Override
    public final Object invoke() {
        int index = this.index;
        Function1 content = this.content;
        switch (index) {
            case 0:
                return TradeHoldIntroScreenKt.closeClickedLambda(content);
            // Any index other than 0, negative ones included, ends up here: index 1 or 7 both call
            // onSearchDismissed(content).
            default:
                return WalletAllTokensScreenKt.onSearchDismissed(content);
        }
    }
}

/*
 * Holds two click callbacks, a Modifier and two int values, and on each invoke with a Composer and
 * a boxed int forwards all of them to one of two composable functions chosen by kind. The
 * constructor only stores its arguments. Nothing is computed until invoke, so one instance can be
 * invoked again for each recomposition with a new composer and $changed value.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.TokensEmptySectionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerComposableLambda implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    /**
     * Only 0 is special-cased. Every other value, including negatives, falls through to
     * TokensEmptySectionKt.invokeStocksEmptyContent with the same arguments in the same order.
     */
    public final int kind;

    public BannerComposableLambda(Function0 onPrimaryClick,
                                   Function0 onSecondaryClick,
                                   Modifier modifier,
                                   int changed,
                                   int changed1,
                                   int kind) {
        this.kind = kind;
        this.first = onPrimaryClick;
        this.second = onSecondaryClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                // The cast and unboxing throw if p2 is null or not an Integer, before either
                // target is reached.
                int $changed = (int) (Integer) p2;
                return TradeHoldBannerKt.invokeTradeHoldBanner(
                        (Function0) first,
                        (Function0) second,
                        this.modifier,
                        this.changed,
                        this.changed1,
                        $composer,
                        $changed);
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = (int) (Integer) p2;
                return TokensEmptySectionKt.invokeStocksEmptyContent(first, second, modifier, changed, changed1, $composer, $changed);
            }
        }
    }
}

/*
 * Holds an object, a second value and two flag ints, and on invoke(p1, p2) forwards them to one of
 * four calls picked by $selector. These are 0 the update button, 1 the trade-hold intro screen, 2
 * the wallet header icon button, and any other value IntercomErrorScreenKt.c. The casts in each
 * branch set what $p and $modifier must hold for that selector.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

import Re.p_2;

import U0.l_2;

import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroScreenKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.WalletHeaderKt;

import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomErrorScreenKt;

import k1.i_2;

public final class UpdateRequiredErrorLambda implements p_2 {
    public final int $flags;
    public final int $flags2;
    public final Object $p;
    // Picks which composable this lambda recomposes
    public final int $selector;
    public final Object $modifier;

    /**
     * General form: fields are stored as given. For selector 0, p must be an Re.a_2; for 1, an
     * Re.l_2; for 3 and above, an ErrorState. modifier must be an i_2 for every selector except 2.
     */
    public UpdateRequiredErrorLambda(Object p, i_2 modifier, int flags, int flags2, int selector) {
        this.$p = p;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$flags2 = flags2;
        this.$selector = selector;
    }

    // In this form $modifier holds the text and $p the callback
    public UpdateRequiredErrorLambda(String p, int flags, Re.a_2 function0, int flags2) {
        this.$selector = 2;
        this.$flags = flags;
        this.$modifier = p;
        this.$p = function0;
        this.$flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$selector) {
            case 0:
                return UpdateRequiredScreenKt.invokeUpdateButton(
                        (Re.a_2) this.$p,
                        (i_2) this.$modifier,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 1:
                return TradeHoldIntroScreenKt.introScreenLambda(
                        (Re.l_2) this.$p,
                        (i_2) this.$modifier,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 2:
                // The argument order differs from the other branches: $flags comes first, then the
                // text in $modifier, the callback in $p, and $flags2.
                return WalletHeaderKt.recomposeHeaderIconButton(
                        this.$flags,
                        (String) this.$modifier,
                        (Re.a_2) this.$p,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            default:
                return IntercomErrorScreenKt.c(
                        (ErrorState) this.$p,
                        (i_2) this.$modifier,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
        }
    }
}

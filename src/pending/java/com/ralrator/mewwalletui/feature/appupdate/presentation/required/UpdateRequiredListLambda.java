/*
 * Carries an object, an i_2 and two flag ints, and on invoke(p1, p2) forwards them to one of three
 * calls chosen by $selector. These are 0 the update required screen, 1 the empty container of the
 * tokens section, and any other value TeamPresenceRowKt.a, with $p0 cast to List. $p1 is typed, so
 * only $p0 is cast in each branch.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

import Re.p_2;

import U0.l_2;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.TokensEmptySectionKt;

import io.intercom.android.sdk.m5.components.TeamPresenceRowKt;

import java.util.List;

import k1.i_2;

public final class UpdateRequiredListLambda implements p_2 {
    public final int $flags;
    public final int $flags2;
    public final Object $p0;
    public final i_2 $p1;
    // Picks which composable this lambda recomposes
    public final int $selector;

    /**
     * Shortcut for selector 0 that takes the callback first. It fills the same fields as the
     * general constructor, whose first two parameters come in the reverse order.
     */
    public UpdateRequiredListLambda(Re.a_2 function0, i_2 modifier, int flags, int flags2) {
        this.$selector = 0;
        this.$p0 = function0;
        this.$p1 = modifier;
        this.$flags = flags;
        this.$flags2 = flags2;
    }

    public UpdateRequiredListLambda(i_2 modifier, Object function0, int flags, int flags2, int selector) {
        this.$selector = selector;
        this.$p1 = modifier;
        this.$p0 = function0;
        this.$flags = flags;
        this.$flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$selector) {
            case 0:
                return UpdateRequiredScreenKt.invokeUpdateRequiredScreen(
                        (Re.a_2) this.$p0,
                        this.$p1,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 1:
                // Here $p0 is cast to p_2, the interface this class implements itself, and is
                // passed after the i_2, the reverse of case 0.
                return TokensEmptySectionKt.invokeEmptyContainer(
                        this.$p1,
                        (p_2) this.$p0,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            default:
                return TeamPresenceRowKt.a(
                        (List) this.$p0,
                        this.$p1,
                        this.$flags,
                        this.$flags2,
                        (l_2) p1,
                        ((Integer) p2).intValue());
        }
    }
}

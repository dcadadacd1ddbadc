/*
 * Forwards a stored Re.a_2 callback, an i_2 and two flag ints, then p1 and the unboxed p2, to one
 * of three calls with that same argument shape. Selector 0 is the app update pill, 1 the
 * hold-and-get card, and any other value the reactor bottom sheet close button. Because the fields
 * are typed, no stored value needs a cast.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

import Re.p_2;

import U0.l_2;

import com.ralrator.mewwalletui.feature.earn.ui.HoldAndGetCardKt;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetKt;

import k1.i_2;

public final class AppUpdatePillSectionLambda implements p_2 {
    public final Re.a_2 $callback;
    public final int $flags;
    public final int $flags2;
    public final i_2 $modifier;
    // Picks which composable this lambda recomposes
    public final int $selector;

    public AppUpdatePillSectionLambda(Re.a_2 callback, i_2 modifier, int flags, int flags2, int selector) {
        this.$selector = selector;
        this.$callback = callback;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Selector 2 or any out-of-range value, negative ones included, ends in renderCloseButton.
        switch (this.$selector) {
            case 0:
                return AppUpdatePillKt.invokeAppUpdatePill(
                        this.$callback, this.$modifier, this.$flags, this.$flags2, (l_2) p1, ((Integer) p2).intValue());
            case 1:
                return HoldAndGetCardKt.renderHoldAndGetCard(
                        this.$callback, this.$modifier, this.$flags, this.$flags2, (l_2) p1, ((Integer) p2).intValue());
            default:
                return ReactorBottomSheetKt.renderCloseButton(
                        this.$callback, this.$modifier, this.$flags, this.$flags2, (l_2) p1, ((Integer) p2).intValue());
        }
    }
}

/*
 * Stores one object, one callback and a single flag int, and on invoke(p1, p2) forwards them to
 * one of six calls chosen by $selector. These are 0 the update required host, 1 the bonus step
 * content, 2 the turn-push dialog top bar, 3 the Intercom spaces card, 4 y_2.j, and anything else
 * a method on the stored x_2. Branches 0 to 3 return their target's result, while 4 and the
 * default return H_2.a.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

import Ce.H_2;
import Ce.f_2;

import D0.I0_2;

import Re.p_2;

import U0.l_2;

import A6.y_2;

import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyBonusUi;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.BonusStepKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.TurnPushDialogKt;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;

import k1.i_2;

import y0.x_2;

public final class UpdateRequiredContentLambda implements p_2 {
    public final int $flags;
    public final Object $p;
    public final Object $callback;
    // Picks which composable this lambda recomposes
    public final int $selector;

    /**
     * The selector comes from the caller. The callback is typed f_2 here, but each branch casts it
     * again to Re.a_2 or Re.l_2, so the object must also be of the type its case needs.
     */
    public UpdateRequiredContentLambda(Object p, f_2 callback, int flags, int selector) {
        this.$selector = selector;
        this.$p = p;
        this.$callback = callback;
        this.$flags = flags;
    }

    // The last parameter is ignored; this form always uses selector 5
    public UpdateRequiredContentLambda(x_2 p, int flags, Object callback, int selector) {
        this.$selector = 5;
        this.$p = p;
        this.$flags = flags;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$selector) {
            case 0:
                return UpdateRequiredScreenKt.invokeUpdateRequiredHost(
                        (UpdateRequiredViewModel) this.$p,
                        (Re.a_2) this.$callback,
                        this.$flags,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 1:
                return BonusStepKt.bonusStepContent(
                        (DarkEnergyBonusUi) this.$p,
                        (Re.l_2) this.$callback,
                        this.$flags,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 2:
                return TurnPushDialogKt.renderTurnPushTopBar(
                        (String) this.$p,
                        (Re.a_2) this.$callback,
                        this.$flags,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 3:
                return SpacesCardKt.a(
                        (HomeCards.HomeSpacesData) this.$p,
                        (Re.l_2) this.$callback,
                        this.$flags,
                        (l_2) p1,
                        ((Integer) p2).intValue());
            case 4:
                ((Integer) p2).intValue();
                // $p and $callback go first, then $flags with bit 0 forced on before I0_2.V: 4
                // becomes 5, and 5 stays 5. p2's value is not passed on, though the unboxing above
                // still throws on null.
                y_2.j(
                        (i_2) this.$p,
                        (Re.l_2) this.$callback,
                        (l_2) p1,
                        I0_2.V(this.$flags | 1));
                return H_2.a;
            // Calls i on the stored x_2 itself with $flags and $callback. getClass() on p2 throws
            // NullPointerException if p2 is null, and I0_2.V gets a fixed 1 whatever p2 holds.
            default:
                ((Integer) p2).getClass();
                ((x_2) this.$p).i(
                        this.$flags, this.$callback, (l_2) p1, I0_2.V(1));
                return H_2.a;
        }
    }
}

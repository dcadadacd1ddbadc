/*
 * Two-argument callback holding three objects plus changed and defaults ints, dispatched by
 * variant. Variant 0 goes to PinKeyboardKt.renderDeleteKey, variant 1 to
 * HoldAndGetWidgetKt.invokeWidgetGrayButton, and any other variant to TicketsScreenKt.a. The
 * general constructor takes the variant last, while the second constructor fixes the variant to 1
 * and takes the button label and action directly.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component;

import Re.p_2;

import com.ralrator.mewwalletui.feature.energy.presentation.component.HoldAndGetWidgetKt;

import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;

import s0.M0_2;

public final class PinKeyboardLambda implements p_2 {
    public final int variant;
    public final int changed;
    public final int defaults;
    public final Object first;
    public final Object second;
    public final Object third;

    public PinKeyboardLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Stores the String in second and the action in first so that the casts in case 1 of invoke
     * line up. The label is passed before the action here, and the same order is used in the call.
     */
    public PinKeyboardLambda(String str, Re.a_2 function0, k1.i_2 modifier, int i, int i2) {
        this.variant = 1;
        this.second = str;
        this.first = function0;
        this.third = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, final Object obj2) {
        int i = this.variant;
        final U0.l_2 composer = (U0.l_2) obj;
        int intValue = ((Integer) obj2).intValue();
        final int i2 = this.changed;
        final int i3 = this.defaults;
        switch (i) {
            case 0:
                // Both captured actions are cast to Re.a_2 and the third object to k1.i_2; wrong
                // types fail only when this branch runs.
                return PinKeyboardKt.renderDeleteKey((Re.a_2) this.first, (Re.a_2) this.second, (k1.i_2) this.third, i2, i3, composer, intValue);
            case 1:
                return HoldAndGetWidgetKt.invokeWidgetGrayButton((String) this.second, (Re.a_2) this.first, (k1.i_2) this.third, i2, i3, composer, intValue);
            // Every variant other than 0 and 1 lands here, and it expects a
            // TicketsScreenUiState.Content, an M0_2 and an Re.l_2 in that order.
            default:
                return TicketsScreenKt.a((TicketsScreenUiState.Content) this.first, (M0_2) this.second, (Re.l_2) this.third, i2, i3, composer, intValue);
        }
    }
}

/*
 * Two-argument callback with three captured objects and a changed int, dispatched on variant to
 * four targets. The targets are a snackbar item renderer, a method on a captured f_2, a method on
 * a captured h1.f_2, and a date-picker question renderer. Branches 1 and 2 return H_2.a after
 * their call rather than a callee's result.
 */
package com.ralrator.mewwalletui.core.navigation.snackbar;

import Ce.H_2;

import D0.I0_2;

import Re.p_2;

import U0.l_2;

import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarData;

import e1.f_2;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import k1.i_2;

public final class SnackbarItemComposableLambda implements p_2 {
    public final int variant;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is the three objects, then changed, then variant last.
     */
    public SnackbarItemComposableLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                l_2 composer = (l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return SnackbarItemKt.invokeSnackbarItem((SnackbarRegistry) this.first, (SnackbarNavigator) this.second, (SnackbarData) this.third, this.changed, composer, intValue);
            case 1:
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).intValue();
                // The unboxed second argument above is discarded, but unboxing still throws if it
                // is null. The int handed on here is I0_2.V(changed) with bit 0 then set by the
                // OR.
                int i = I0_2.V(this.changed) | 1;
                Object obj3 = this.third;
                ((f_2) this.first).d(this.second, obj3, composer2, i);
                return H_2.a;
            case 2:
                l_2 composer3 = (l_2) obj;
                ((Integer) obj2).getClass();
                // getClass() on the second argument serves only to throw NullPointerException if
                // it is null; the value passed on is I0_2.V applied to changed | 1.
                int i2 = I0_2.V(this.changed | 1);
                f_2 composableLambda = (f_2) this.third;
                ((h1.f_2) this.first).f(this.second, composableLambda, composer3, i2);
                return H_2.a;
            default:
                l_2 composer4 = (l_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DatePickerQuestionKt.i((i_2) this.first, (Answer) this.second, (Re.l_2) this.third, this.changed, composer4, intValue2);
        }
    }
}

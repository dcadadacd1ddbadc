/*
 * Acts as a two-way lambda keyed by kind. Kind 0 calls ToastSnackbarKt.toastSnackbarRestart with
 * the captured String, and any other kind calls EmptyChartPeggyKt.emptyChartPeggyRestart with the
 * captured Callback. Both pass the stored index along with the Composer and changed value from
 * invoke.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar;

import functions.Callback;
import functions.Function2;

import runtime.Composer;

import com.ralrator.mewwalletui.feature.wallet.presentation.section.EmptyChartPeggyKt;

public final class SnackbarTextLambda implements Function2 {
    public final int kind;
    public final Object captured;
    public final int index;

    /**
     * Parameters arrive as index, kind, captured; the captured object must suit the kind or the
     * cast in invoke throws ClassCastException.
     */
    public SnackbarTextLambda(int index, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (kind) {
            case 0:
                return ToastSnackbarKt.toastSnackbarRestart((String) captured, index, composer, changed);
            // Every kind other than 0 lands here, not only 1, so an unexpected kind still casts
            // captured to Callback.
            default:
                return EmptyChartPeggyKt.emptyChartPeggyRestart((Callback) captured, index, composer, changed);
        }
    }
}

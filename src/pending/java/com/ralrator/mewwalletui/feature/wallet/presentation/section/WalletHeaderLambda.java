/*
 * Captures the arguments for walletHeaderContent or FooterNoticeKt.g and runs the chosen one with
 * a composer object and changed value. The constructor sets the mode. Both constructors keep
 * action and modifier in the same fields, while data and extra hold different types in each mode.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section;

import com.ralrator.mewwalletui.feature.wallet.mvi.HeaderState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.m5.components.FooterNoticeKt;

import java.util.List;

public final class WalletHeaderLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int mode;
    public final Object data;
    public final Function0 action;
    public final Object extra;
    public final k1.i_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * Mode 0: data is the HeaderState and extra is the Function1 callback.
     */
    public WalletHeaderLambda(HeaderState headerState, Function0 action, Function1 callback,
                              k1.i_2 modifier, int changed, int defaults) {
        this.mode = 0;
        this.data = headerState;
        this.action = action;
        this.extra = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 1: data is the String and extra is the List, and the modifier comes first both here and
     * in the call.
     */
    public WalletHeaderLambda(k1.i_2 modifier, String text, List list,
                              Function0 action, int changed, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.data = text;
        this.extra = list;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument must be a non-null Integer, or unboxing throws.
        int intValue = (Integer) changedObject;
        U0.l_2 composer = (U0.l_2) composerObject;
        // Only 0 picks walletHeaderContent; the default branch serves mode 1.
        switch (this.mode) {
            case 0:
                return WalletHeaderKt.walletHeaderContent((HeaderState) this.data, this.action, (Function1) this.extra, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                return FooterNoticeKt.g(this.modifier, (String) this.data, (List) this.extra, this.action, this.changed, this.defaults, composer, intValue);
        }
    }
}

/*
 * Wraps one of two single-argument callbacks as a Function1. kind 0 passes the captured
 * ReactorNftItem and the given Context to createNftImageView. Any other kind hands the given
 * String and the captured SheetNavigator to SelectRewardBottomSheetKt.setNavigatorResult.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator;

public final class SheetCallbackLambda implements Function1 {
    // Selects which callback body this lambda runs.
    public final int kind;

    public final Object target;

    public SheetCallbackLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The argument is cast per branch, so it must be a Context for kind 0 and a String
        // otherwise, or a ClassCastException is thrown.
        switch (kind) {
            case 0: {
                return ReactorBottomSheetKt$ReactorNftItemView$1.createNftImageView((ReactorNftItem) this.target, (Context) arg0);
            }
            default: {
                String result = (String) arg0;
                return SelectRewardBottomSheetKt.setNavigatorResult((SheetNavigator) this.target, result);
            }
        }
    }
}

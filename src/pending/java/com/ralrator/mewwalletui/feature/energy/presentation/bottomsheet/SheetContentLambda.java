/*
 * Defers one of two composable calls as a two-argument function taking a Composer and a changed
 * mask. Unlike the other lambdas, kind is never passed in. The constructor taking a
 * ReactorChancesViewModel sets 0, and the constructor taking a Function0 sets 1, so the type of
 * target always matches its branch.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.TokensSectionKt;

public final class SheetContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;

    public final Object target;
    public final int changedFlags;
    public final int defaultFlags;

    public SheetContentLambda(int changedFlags, int defaultFlags, Function0 callback) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.target = callback;
        this.defaultFlags = defaultFlags;
    }

    public SheetContentLambda(ReactorChancesViewModel viewModel, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.target = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 and 1 can occur, so the default branch always handles kind 1, the tokens section
        // call.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                ReactorChancesViewModel viewModel = (ReactorChancesViewModel) this.target;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return ReactorChancesBottomSheetKt.recomposeReactorChancesBottomSheet(viewModel, changedFlags, defaultFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                Function0 callback = (Function0) this.target;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // The argument order matches the callback constructor, with both flags before the
                // callback.
                return TokensSectionKt.recomposeTokensSection(changedFlags, defaultFlags, callback, composer, changed);
            }
        }
    }
}

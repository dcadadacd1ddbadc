/*
 * Defers one of two composable calls as a two-argument function taking a Composer and a changed
 * mask. kind 0 passes target as a ReactorBottomSheetViewModel to
 * ReactorBottomSheetKt.renderReactorBottomSheet. Any other kind passes it as a Modifier to
 * ConversationLoadingScreenKt.a. target is cast only inside invoke, so the caller must pair each
 * kind with the matching type or the call throws ClassCastException.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import io.intercom.android.sdk.m5.conversation.ui.ConversationLoadingScreenKt;

public final class ViewModelContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;

    public final Object target;

    public final int changedFlags;
    public final int defaultFlags;

    public ViewModelContentLambda(int changedFlags, int defaultFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Any kind other than 0, including negative values, takes the default branch. The captured
        // flags go to either target unchanged.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return ReactorBottomSheetKt.renderReactorBottomSheet((ReactorBottomSheetViewModel) this.target, changedFlags, defaultFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return ConversationLoadingScreenKt.a((Modifier) this.target, changedFlags, defaultFlags, composer, changed);
            }
        }
    }
}

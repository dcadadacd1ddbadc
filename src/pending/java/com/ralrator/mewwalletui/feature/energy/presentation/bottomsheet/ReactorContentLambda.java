/*
 * Defers one single-target composable call as a two-argument function taking a Composer and a
 * changed mask. kind 0 passes target as a ReactorStockItem to
 * ReactorBottomSheetKt.renderStockItem. kind 1 passes it as a String to
 * BonusStepKt.totalLineContent. Any other kind passes it to HelpCenterLoadingScreen.b. target is
 * cast only when invoke runs, so a wrong pairing of kind and target fails then.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.ralrator.mewwalletui.feature.energy.presentation.intro.BonusStepKt;

import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreen;

public final class ReactorContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;

    public final Object target;
    public final int changedFlags;

    /**
     * Parameters come in the order flags, kind, target, which differs from the field order.
     * Swapping the two ints silently picks a different branch.
     */
    public ReactorContentLambda(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Read once before the switch because every branch forwards the same captured flags next
        // to the per-call mask.
        int changedFlags = this.changedFlags;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return ReactorBottomSheetKt.renderStockItem((ReactorStockItem) this.target, changedFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                String bonusText = (String) this.target;
                return BonusStepKt.totalLineContent(bonusText, changedFlags, composer, changed);
            }
            // Reached for any kind other than 0 or 1, including negative values.
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                HelpCenterLoadingScreen loadingScreen = (HelpCenterLoadingScreen) this.target;
                return HelpCenterLoadingScreen.b(loadingScreen, changedFlags, composer, changed);
            }
        }
    }
}

/*
 * Binds one String and a changed value, then on invoke passes them with the supplied Composer and
 * Integer to one of three String-taking composables chosen by kind.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyEditorKt;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroScreenKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ConfirmClaimLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * Argument order is text, changed, kind. The text is passed on without any check, so a null
     * text reaches the callee as null.
     */
    public ConfirmClaimLambda(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return ConfirmClaimBottomSheetKt.rwaIconEntry(this.text, this.changed, (Composer)param1, (Integer)param2);
            case 1:
                return MockEnergyEditorKt.invokeSectionTitle(this.text, this.changed, (Composer)param1, (Integer)param2);
            // Every kind besides 0 and 1, for example 2 or -1, goes to
            // TradeHoldIntroScreenKt.introStepLambda.
            default:
                return TradeHoldIntroScreenKt.introStepLambda(this.text, this.changed, (Composer)param1, (Integer)param2);
        }
    }
}

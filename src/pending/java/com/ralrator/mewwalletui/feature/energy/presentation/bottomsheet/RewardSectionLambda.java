/*
 * Binds a String and a changed value, and on invoke forwards them with the caller's Composer and
 * Integer to one of four String-taking composable functions chosen by kind.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import com.ralrator.mewwalletui.feature.energy.presentation.component.HoldAndGetProgressKt;
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardRwaContentKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.TransactionsScreenKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RewardSectionLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * Argument order is text, changed, kind. This is the same signature as ConfirmClaimLambda's
     * constructor, so both classes are built the same way.
     */
    public RewardSectionLambda(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                return SelectRewardBottomSheetKt.rerenderHeader(this.text, this.changed, (Composer)param1, (Integer)param2);
            case 1:
                return HoldAndGetProgressKt.secondItemHeaderDefaultEntry(this.text, this.changed, (Composer)param1, (Integer)param2);
            case 2:
                return RewardRwaContentKt.invokeTitle(this.text, this.changed, (Composer)param1, (Integer)param2);
            // Kinds 0 to 2 are matched exactly. Any other value, such as 3 or -1, goes to
            // TransactionsScreenKt.invokeSectionHeader.
            default:
                return TransactionsScreenKt.invokeSectionHeader(this.text, this.changed, (Composer)param1, (Integer)param2);
        }
    }
}

/*
 * Captures a text and a modifier with changed and defaults. On invoke it forwards them with the
 * Composer and the unboxed Integer to the reward selector note when classId is 0, or to a day
 * divider otherwise.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import io.intercom.android.sdk.m5.conversation.ui.components.row.DayDividerKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class RewardRwaTextLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    public final int changed;
    public final int defaults;
    /**
     * Passed as is; the same String serves both branches.
     */
    public final String text;
    public final Modifier modifier;

    /**
     * classId comes last. Text and modifier keep the same order in both targets' parameter lists,
     * so neither branch needs a rearranging constructor.
     */
    public RewardRwaTextLambda(String text, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.text = text;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return RewardRwaContentKt.invokeRewardSelectorNote(this.text, this.modifier, this.changed, this.defaults, (Composer) obj, intValue);
            default:
                return DayDividerKt.b(this.text, this.modifier, this.changed, this.defaults, (Composer) obj, intValue);
        }
    }
}

/*
 * Forwards a captured target and changed value, with the Composer and the unboxed Integer. classId
 * 0 sends them to the stock amount text composable; any other value sends them to the primary
 * button's static helper.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.reward;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RewardButtonLambda implements Function2 {
    // selects the composable that invoke forwards to
    public final int classId;
    public final int changed;
    /**
     * A String for classId 0, an IntercomPrimaryButton for any other value.
     */
    public final Object target;

    /**
     * changed comes first, then classId.
     */
    public RewardButtonLambda(int i, int i2, Object obj) {
        this.classId = i2;
        this.changed = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return RewardRwaContentKt.invokeStockAmountText((String) this.target, this.changed, (Composer) obj, intValue);
            default:
                return IntercomPrimaryButton.c((IntercomPrimaryButton) this.target, this.changed, (Composer) obj, intValue);
        }
    }
}

/*
 * Captures one String and a mask. On invoke it passes them, with the Composer and the caller's
 * Integer, to ConfirmClaimBottomSheetKt.nftIconContent for branch 0 or to
 * RewardRwaContentKt.invokeMarketInfoText for any other branch.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.compose.runtime.Composer;

import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardRwaContentKt;

import kotlin.jvm.functions.Function2;

public final class TextRwaContentLambda implements Function2 {
    public final int branch;
    /**
     * Typed as String, so unlike the Object slots in sibling classes it needs no cast and both
     * targets receive it directly.
     */
    public final String text;
    public final int changedBits;

    public TextRwaContentLambda(String text, int changedBits, int branch) {
        this.branch = branch;
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) object;
                int changed = ((Integer) object2).intValue();
                return ConfirmClaimBottomSheetKt.nftIconContent(this.text, this.changedBits, composer, changed);
            default:
                Composer composer2 = (Composer) object;
                int changed2 = ((Integer) object2).intValue();
                return RewardRwaContentKt.invokeMarketInfoText(this.text, this.changedBits, composer2, changed2);
        }
    }
}

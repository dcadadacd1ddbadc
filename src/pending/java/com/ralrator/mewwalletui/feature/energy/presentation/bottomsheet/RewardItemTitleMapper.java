/*
 * Mirrors RewardItemMapper. Branch 0 sends a ConfirmClaimState through
 * ConfirmClaimViewModel$onAuthSuccess$3.setProgressFailed, and any other branch returns
 * SelectRewardBottomSheetKt.itemContentType for a RewardListItem.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function1;

public final class RewardItemTitleMapper implements Function1 {
    public final int branch;

    public RewardItemTitleMapper(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object object) {
        // The input type must match the branch, since the cast precedes the call and a mismatch
        // throws ClassCastException.
        switch (this.branch) {
            case 0:
                ConfirmClaimState confirmClaimState = (ConfirmClaimState) object;
                return ConfirmClaimViewModel$onAuthSuccess$3.setProgressFailed(confirmClaimState);
            default:
                RewardListItem rewardListItem = (RewardListItem) object;
                return SelectRewardBottomSheetKt.itemContentType(rewardListItem);
        }
    }
}

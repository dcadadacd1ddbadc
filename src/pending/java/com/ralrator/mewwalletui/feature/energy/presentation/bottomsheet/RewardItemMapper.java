/*
 * A one-argument function whose behaviour is fixed by branch. Branch 0 casts the input to
 * ConfirmClaimState and applies ConfirmClaimViewModel$onAuthSuccess$3.setProgressSuccess. Any
 * other value casts it to RewardListItem and returns SelectRewardBottomSheetKt.itemUniqueKey for
 * it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import kotlin.jvm.functions.Function1;

public final class RewardItemMapper implements Function1 {
    public final int branch;

    public RewardItemMapper(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object object) {
        // Passing a RewardListItem to a branch-0 instance, or the reverse, throws
        // ClassCastException.
        switch (this.branch) {
            case 0:
                ConfirmClaimState confirmClaimState = (ConfirmClaimState) object;
                return ConfirmClaimViewModel$onAuthSuccess$3.setProgressSuccess(confirmClaimState);
            default:
                RewardListItem rewardListItem = (RewardListItem) object;
                return SelectRewardBottomSheetKt.itemUniqueKey(rewardListItem);
        }
    }
}

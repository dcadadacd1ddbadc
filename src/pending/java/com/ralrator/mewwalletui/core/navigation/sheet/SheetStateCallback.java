/*
 * One-argument callback that pairs a captured subject and a boolean flag with its argument, then
 * hands all three to one of two functions chosen by variant. Variant 0 calls
 * SheetDismissLockKt.lockDisposableEffect with a SheetDismissLock, and the other variants call
 * RewardScreenViewModel.withRemindNotification with the reward UI state.
 */
package com.ralrator.mewwalletui.core.navigation.sheet;

import Re.l_2;

import U0.I_2;

import com.ralrator.mewwalletui.feature.energy.presentation.RewardEnergyUiState;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenState;
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel;

public final class SheetStateCallback implements l_2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;

    /**
     * The argument order is flag, variant, subject; every variant other than 0 reaches the reward
     * branch.
     */
    public SheetStateCallback(boolean z, int i, Object obj) {
        this.variant = i;
        this.subject = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SheetDismissLockKt.lockDisposableEffect((SheetDismissLock) this.subject, this.flag, (I_2) obj);
            default:
                return RewardScreenViewModel.withRemindNotification((RewardEnergyUiState) this.subject, this.flag, (RewardScreenState) obj);
        }
    }
}

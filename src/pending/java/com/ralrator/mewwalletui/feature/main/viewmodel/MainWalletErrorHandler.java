/*
 * Dispatches one callback argument to MainWalletViewModel by classId. 0 treats it as a Failure for
 * onCachedBalancesFailed, 1 as an Either for onRemoteConfigResult, and any other value as a
 * Failure for onWalletCreateFailed.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import Re.l_2;

public final class MainWalletErrorHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletErrorHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts to its own type, so classId must match what the caller passes, or a
        // ClassCastException is thrown.
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onCachedBalancesFailed(this.viewModel, (Failure) obj);
            case 1:
                return MainWalletViewModel.onRemoteConfigResult(this.viewModel, (Either) obj);
            default:
                return MainWalletViewModel.onWalletCreateFailed(this.viewModel, (Failure) obj);
        }
    }
}

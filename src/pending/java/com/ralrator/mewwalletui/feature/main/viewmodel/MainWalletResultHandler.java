/*
 * Dispatches one argument to MainWalletViewModel by classId. 0 sends a List to
 * onNotificationBalancesLoaded, 1 sends a Failure to onTransactionFailed, and any other value
 * sends an Either to onWalletCreateResult.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import java.util.List;

import Re.l_2;

public final class MainWalletResultHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletResultHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onNotificationBalancesLoaded(this.viewModel, (List) obj);
            case 1:
                return MainWalletViewModel.onTransactionFailed(this.viewModel, (Failure) obj);
            // Any classId other than 0 or 1 lands here and needs an Either, or the cast throws
            // ClassCastException.
            default:
                return MainWalletViewModel.onWalletCreateResult(this.viewModel, (Either) obj);
        }
    }
}

/*
 * Dispatches one argument to MainWalletViewModel by classId. 0 sends an Either to
 * onEnergyBalanceResult, 1 sends a B_2 to onSolanaRentExemptionLoaded, and any other value sends a
 * Failure to onEnergyBalanceFailed.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import Ce.B_2;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import Re.l_2;

public final class MainWalletFailureHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletFailureHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The classId is fixed per instance, so each handler always casts to the same type; a
        // mismatched argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onEnergyBalanceResult(this.viewModel, (Either) obj);
            case 1:
                return MainWalletViewModel.onSolanaRentExemptionLoaded(this.viewModel, (B_2) obj);
            default:
                return MainWalletViewModel.onEnergyBalanceFailed(this.viewModel, (Failure) obj);
        }
    }
}

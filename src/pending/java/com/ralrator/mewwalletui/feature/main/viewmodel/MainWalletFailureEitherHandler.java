/*
 * Sends one callback argument to the held MainWalletViewModel: classId 0 casts it to Failure for
 * onSolanaRentExemptionFailed, and any other value casts it to Either for onAdBannerResult.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;

import Re.l_2;

public final class MainWalletFailureEitherHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletFailureEitherHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onSolanaRentExemptionFailed(this.viewModel, (Failure) obj);
            // Any classId other than 0, negative values included, expects an Either here.
            default:
                return MainWalletViewModel.onAdBannerResult(this.viewModel, (Either) obj);
        }
    }
}

/*
 * Forwards an Either result to the held MainWalletViewModel: classId 0 goes to
 * onSolanaRentExemptionResult and any other value to onSettingsResult.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;

import Re.l_2;

public final class MainWalletEitherHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletEitherHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens once before the switch, so a non-Either argument fails with
        // ClassCastException whichever branch classId selects.
        Either either = (Either) obj;
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onSolanaRentExemptionResult(this.viewModel, either);
            default:
                return MainWalletViewModel.onSettingsResult(this.viewModel, either);
        }
    }
}

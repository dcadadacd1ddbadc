/*
 * Forwards an Either result to the held MainWalletViewModel: classId 0 calls onPurchaseInfoResult
 * and any other value calls onNotificationBalancesResult.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;

import Re.l_2;

public final class MainWalletSimpleEitherHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletSimpleEitherHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast precedes the switch, so a non-Either argument throws ClassCastException
        // regardless of classId.
        Either either = (Either) obj;
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onPurchaseInfoResult(this.viewModel, either);
            default:
                return MainWalletViewModel.onNotificationBalancesResult(this.viewModel, either);
        }
    }
}

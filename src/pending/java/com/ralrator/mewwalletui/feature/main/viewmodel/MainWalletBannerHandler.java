/*
 * Routes one callback argument into the held MainWalletViewModel. classId 0 passes a BannerType to
 * onAdBannerLoaded, and any other classId passes an Either to onTransactionResult.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.data.BannerType;

import Re.l_2;

public final class MainWalletBannerHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletBannerHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // An argument of any type other than BannerType throws ClassCastException before
                // the view model is reached.
                return MainWalletViewModel.onAdBannerLoaded(this.viewModel, (BannerType) obj);
            default:
                return MainWalletViewModel.onTransactionResult(this.viewModel, (Either) obj);
        }
    }
}

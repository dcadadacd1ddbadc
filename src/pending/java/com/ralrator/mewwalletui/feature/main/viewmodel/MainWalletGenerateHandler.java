/*
 * Routes one callback argument to MainWalletViewModel by classId. 0 sends a Failure to
 * onAdBannerFailed, 1 a List to onCachedBalancesLoaded, 2 an Either to onSpindlResult, and any
 * other value a GenerateResult to onNewWalletCreatedSamsung.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletui.feature.create.data.GenerateResult;

import java.util.List;

import Re.l_2;

public final class MainWalletGenerateHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletGenerateHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onAdBannerFailed(this.viewModel, (Failure) obj);
            case 1:
                // The List is passed through as a raw List with no element check, so element types
                // are not verified at this point.
                return MainWalletViewModel.onCachedBalancesLoaded(this.viewModel, (List) obj);
            case 2:
                return MainWalletViewModel.onSpindlResult(this.viewModel, (Either) obj);
            // Any classId above 2 or below 0 expects a GenerateResult here; for example, 3 and -1
            // both do.
            default:
                return MainWalletViewModel.onNewWalletCreatedSamsung(this.viewModel, (GenerateResult) obj);
        }
    }
}

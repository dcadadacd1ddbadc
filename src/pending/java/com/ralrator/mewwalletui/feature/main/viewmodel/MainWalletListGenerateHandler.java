/*
 * Forwards one argument to the held MainWalletViewModel: classId 0 casts it to List for
 * onCachedTransactionsLoaded, and any other value casts it to GenerateResult for onWalletCreated.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletui.feature.create.data.GenerateResult;

import java.util.List;

import Re.l_2;

public final class MainWalletListGenerateHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletListGenerateHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onCachedTransactionsLoaded(this.viewModel, (List) obj);
            // Every nonzero classId reaches this branch, so those instances must receive a
            // GenerateResult.
            default:
                return MainWalletViewModel.onWalletCreated(this.viewModel, (GenerateResult) obj);
        }
    }
}

/*
 * Forwards one argument to the held MainWalletViewModel: classId 0 casts it to Either for
 * onCachedBalancesResult, and any other value casts it to TxnInfo for onTransactionRetrieved.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletui.feature.account.data.TxnInfo;

import Re.l_2;

public final class MainWalletTxnResultHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;

    public MainWalletTxnResultHandler(MainWalletViewModel mainWalletViewModel, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onCachedBalancesResult(this.viewModel, (Either) obj);
            // Any classId except 0 reaches this branch, so the argument must then be a TxnInfo.
            default:
                return MainWalletViewModel.onTransactionRetrieved(this.viewModel, (TxnInfo) obj);
        }
    }
}

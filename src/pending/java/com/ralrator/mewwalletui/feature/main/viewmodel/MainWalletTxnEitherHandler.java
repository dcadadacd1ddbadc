/*
 * Hands an Either result to one of three MainWalletViewModel callbacks together with the TxnInfo
 * captured at construction. classId 0 selects onSolTransactionResult, 1 onResendRawResult, and any
 * other value onReceiptStatusRefreshed.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletui.feature.account.data.TxnInfo;

import Re.l_2;

public final class MainWalletTxnEitherHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;
    /**
     * Stored alongside the view model so that each incoming Either is paired with the same
     * transaction on every call.
     */
    public final TxnInfo txnInfo;

    public MainWalletTxnEitherHandler(MainWalletViewModel mainWalletViewModel, TxnInfo txnInfo, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
        this.txnInfo = txnInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onSolTransactionResult(this.viewModel, this.txnInfo, (Either) obj);
            case 1:
                return MainWalletViewModel.onResendRawResult(this.viewModel, this.txnInfo, (Either) obj);
            // Any classId other than 0 or 1, negatives included, refreshes the receipt status.
            default:
                return MainWalletViewModel.onReceiptStatusRefreshed(this.viewModel, this.txnInfo, (Either) obj);
        }
    }
}

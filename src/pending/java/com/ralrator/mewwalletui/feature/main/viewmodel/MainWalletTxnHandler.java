/*
 * Pairs a stored TxnInfo with one incoming result for MainWalletViewModel. classId 0 passes an
 * Either to onSolStatusUpdateResult, and any other value passes a SolGetSignatureStatusesResponse
 * to onSolSignatureStatuses.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.data.SolGetSignatureStatusesResponse;
import com.ralrator.mewwalletui.feature.account.data.TxnInfo;

import Re.l_2;

public final class MainWalletTxnHandler implements l_2 {
    public final int classId;
    public final MainWalletViewModel viewModel;
    /**
     * Captured once and passed unchanged to both callbacks, so one instance serves a single
     * transaction.
     */
    public final TxnInfo txnInfo;

    public MainWalletTxnHandler(MainWalletViewModel mainWalletViewModel, TxnInfo txnInfo, int i) {
        this.classId = i;
        this.viewModel = mainWalletViewModel;
        this.txnInfo = txnInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return MainWalletViewModel.onSolStatusUpdateResult(this.viewModel, this.txnInfo, (Either) obj);
            // Every nonzero classId expects a SolGetSignatureStatusesResponse; another type throws
            // ClassCastException.
            default:
                return MainWalletViewModel.onSolSignatureStatuses(this.viewModel, this.txnInfo, (SolGetSignatureStatusesResponse) obj);
        }
    }
}

/*
 * Binds a Transaction to the purchase-history view model so a later Either result is handled for
 * that transaction. Variant 0 goes to the transaction-result handler, and any other variant goes
 * to the transaction-status handler.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletbl.data.api.Transaction;

import kotlin.jvm.functions.Function1;

public final class PurchaseHistoryTransactionHandler implements Function1 {
    public final int variant;
    public final PurchaseHistoryViewModel viewModel;
    /**
     * Fixed at construction, so one instance always reports results for the same transaction
     * whichever variant is set.
     */
    public final Transaction transaction;

    public PurchaseHistoryTransactionHandler(PurchaseHistoryViewModel purchaseHistoryViewModel, Transaction transaction, int variant) {
        this.variant = variant;
        this.viewModel = purchaseHistoryViewModel;
        this.transaction = transaction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Both branches take an Either and the same stored transaction; only the target handler
        // changes.
        switch (this.variant) {
            case 0:
                return PurchaseHistoryViewModel.onTransactionResult(this.viewModel, this.transaction, (Either) p0);
            default:
                return PurchaseHistoryViewModel.onTransactionStatusResult(this.viewModel, this.transaction, (Either) p0);
        }
    }
}

/*
 * Binds a MainWalletFragment into a callback that forwards one optional transaction to its
 * onTransactionRetrieved handler.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import kotlin.jvm.internal.FunctionReferenceImpl

private class TransactionRetrievedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onTransactionRetrieved", "onTransactionRetrieved(Lcom/ralrator/mewwalletui/feature/account/data/TxnInfo;)V", 0), (TxnInfo?) -> Unit {
    /**
     * A null transaction is passed on as is, and the receiver is cast on every call.
     */
    override fun invoke(p1: TxnInfo?) {
        (receiver as MainWalletFragment).onTransactionRetrieved(p1)
    }
}

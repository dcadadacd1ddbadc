/*
 * Wraps a MainWalletFragment as a callback that delivers an optional list of transactions to its
 * onTransactionLoaded.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * It takes a whole list, unlike TransactionRetrievedReference, which forwards a single TxnInfo.
 */
private class TransactionLoadedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MainWalletFragment::class.java, "onTransactionLoaded", "onTransactionLoaded(Ljava/util/List;)V", 0), (List<TxnInfo>?) -> Unit {
    override fun invoke(p1: List<TxnInfo>?) {
        (receiver as MainWalletFragment).onTransactionLoaded(p1)
    }
}

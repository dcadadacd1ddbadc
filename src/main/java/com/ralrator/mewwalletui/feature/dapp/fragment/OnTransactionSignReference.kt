/*
 * Adapts a DappWebViewFragment into a plain function object, so each invoke call forwards the
 * signing request to that fragment.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletkit.eip.eip155.Transaction

/**
 * Exposes onTransactionSign as a (Transaction) -> Unit callback.
 */
internal class OnTransactionSignReference(private val receiver: DappWebViewFragment) : Function1<Transaction, Unit> {
    override fun invoke(transaction: Transaction) {
        receiver.onTransactionSign(transaction)
    }
}

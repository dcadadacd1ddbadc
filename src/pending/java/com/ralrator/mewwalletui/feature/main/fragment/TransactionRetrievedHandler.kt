/*
 * Passes a single possibly null transaction straight to the fragment's onTransactionRetrieved,
 * with no checks.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.account.data.TxnInfo

class TransactionRetrievedHandler(private val receiver: MainWalletFragment): (TxnInfo?) -> Unit {
    override fun invoke(data: TxnInfo?) {
        receiver.onTransactionRetrieved(data)
    }
}

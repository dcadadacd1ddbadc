/*
 * Delivers a possibly null list of transactions to the fragment's onTransactionLoaded without
 * changing it.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.account.data.TxnInfo

class TransactionLoadedHandler(private val receiver: MainWalletFragment): (List<TxnInfo>?) -> Unit {
    override fun invoke(data: List<TxnInfo>?) {
        receiver.onTransactionLoaded(data)
    }
}

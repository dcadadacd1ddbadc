/*
 * Forwards each transaction info list to WalletFragment.onTxnInfoLoaded; a null or empty list is
 * passed on exactly as received.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletui.feature.account.data.TxnInfo

@Suppress("unused")
internal class WalletFragmentTxnListener(
    private val receiver: WalletFragment
) : kotlin.Function1<List<TxnInfo>?, kotlin.Unit> {
    override fun invoke(transactions: List<TxnInfo>?) = receiver.onTxnInfoLoaded(transactions)
}

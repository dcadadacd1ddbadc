/*
 * When invoked, forwards an EIP-155 Transaction object unchanged to the fragment's
 * onTransactionSign.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletkit.eip.eip155.Transaction

internal class TransactionSignHandler(
    val dappWebViewFragment: DappWebViewFragment
) : (Transaction) -> Unit {

    override fun invoke(result: Transaction) {
        dappWebViewFragment.onTransactionSign(result)
    }
}

/*
 * Adapts a primary balances callback to the fragment's onPrimaryRetrieved, forwarding the account
 * list unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

private class PrimaryRetrievedHandler(
    private val fragment: SwapAmountFragment
) : (List<ExtBalanceInfo>) -> Unit {

    override fun invoke(primary: List<ExtBalanceInfo>) {
        fragment.onPrimaryRetrieved(primary)
    }
}

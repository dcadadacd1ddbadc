/*
 * Adapts a callback taking deposit account balances to the fragment's onDepositAccountsRetrieved,
 * forwarding the list as given.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

private class DepositAccountsRetrievedHandler(
    private val fragment: SwapAmountFragment
) : (List<ExtBalanceInfo>) -> Unit {

    override fun invoke(accounts: List<ExtBalanceInfo>) {
        fragment.onDepositAccountsRetrieved(accounts)
    }
}

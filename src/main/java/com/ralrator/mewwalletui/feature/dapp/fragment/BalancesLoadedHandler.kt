/*
 * Implements the one-argument function type so any list of ExtBalanceInfo it receives goes
 * unchanged to the fragment's onBalancesLoaded.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

internal class BalancesLoadedHandler(
    val dappWebViewFragment: DappWebViewFragment
) : (List<ExtBalanceInfo>) -> Unit {

    override fun invoke(result: List<ExtBalanceInfo>) {
        dappWebViewFragment.onBalancesLoaded(result)
    }
}

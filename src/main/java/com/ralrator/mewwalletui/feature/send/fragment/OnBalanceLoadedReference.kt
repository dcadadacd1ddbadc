/*
 * Adapts BaseSendFragment.onBalanceLoaded into a function value taking a nullable
 * address-and-balances pair, and forwards each call unchanged.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlin.Pair

class OnBalanceLoadedReference(private val fragment: BaseSendFragment) : (Pair<Address, List<BalanceInfo>>?) -> Unit {

    override fun invoke(pair: Pair<Address, List<BalanceInfo>>?) {
        fragment.onBalanceLoaded(pair)
    }
}

/*
 * Delivers a possibly null list of balance info to the fragment's onBalanceRetrieved without
 * filtering or changing it.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

class BalanceRetrievedHandler(private val receiver: MainWalletFragment): (List<ExtBalanceInfo>?) -> Unit {
    override fun invoke(data: List<ExtBalanceInfo>?) {
        receiver.onBalanceRetrieved(data)
    }
}

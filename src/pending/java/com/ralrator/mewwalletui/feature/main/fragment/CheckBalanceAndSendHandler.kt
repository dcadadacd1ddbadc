/*
 * Hands a single non-null balance entry to the fragment's checkBalanceAndSend each time it is
 * invoked.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo

class CheckBalanceAndSendHandler(private val receiver: MainWalletFragment): (ExtBalanceInfo) -> Unit {
    override fun invoke(data: ExtBalanceInfo) {
        receiver.checkBalanceAndSend(data)
    }
}

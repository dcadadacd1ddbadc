/*
 * Forwards its argument by classId: 0 sends a List to a MewApiRepository static method, and every
 * other classId sends a Wallet.Model.Error to WCManager.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.walletconnect.web3.wallet.client.Wallet

// classId selects which target this shared lambda forwards to
class MewApiRepositoryLambda22(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$jtNaGcAxyfy2ixDKcHnrDkJVNfM`(value as List<*>)
            else -> WCManager.`$r8$lambda$hXh9BrclTspMwmV4brB9gs_zbFg`(value as Wallet.Model.Error)
        }
    }
}

/*
 * Forwards its single argument to one of two static methods: classId 0 sends a List to
 * MewApiRepository, and every other classId sends a Wallet.Model.Error to WCManager.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.walletconnect.web3.wallet.client.Wallet

// classId selects which target this shared lambda forwards to
class MewApiRepositoryLambda10(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$_pGjrr3U85jrVdKJQsb8XxqY8rk`(value as List<*>)
            else -> WCManager.`$r8$lambda$ACVkV_5B4x4qHFQabuHVomfqz1s`(value as Wallet.Model.Error)
        }
    }
}

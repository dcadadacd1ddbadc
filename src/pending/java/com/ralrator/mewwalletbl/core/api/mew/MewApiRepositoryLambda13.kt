/*
 * Routes its argument by classId: 0 hands a List to a MewApiRepository static method, and any
 * other classId hands a Wallet.Model.Error to WCManager, returning either result.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.walletconnect.web3.wallet.client.Wallet

// classId selects which target this shared lambda forwards to
class MewApiRepositoryLambda13(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$GMrTyD6YAMkQRPh8y0_IWamu2sc`(value as List<*>)
            else -> WCManager.`$r8$lambda$QfHZV5uqRnB6WvA5LuN0Z1PYQCM`(value as Wallet.Model.Error)
        }
    }
}

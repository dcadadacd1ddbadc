/*
 * Routes its argument by classId: 0 passes it uncast to MewApiRepository, while any other classId
 * casts it to Wallet.Model.Error for WCManager, returning the result.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.walletconnect.web3.wallet.client.Wallet

// classId selects which target this shared lambda forwards to
class MewApiRepositoryLambda19(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$botT6bbchgngSLX1EN54NMEyfaQ`(value)
            else -> WCManager.`$r8$lambda$mQQLPyYsCDiD9IU6FdCDDTdbbjY`(value as Wallet.Model.Error)
        }
    }
}
